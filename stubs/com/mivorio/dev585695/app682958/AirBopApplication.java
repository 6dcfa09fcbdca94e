/*
 * Stand-in for the push-notification service's Application base class, which is not part of this
 * build: a plain Application.
 */
package com.mivorio.dev585695.app682958;

import android.app.Application;

public class AirBopApplication extends Application
{
}
