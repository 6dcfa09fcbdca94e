/*
 * Stand-in for the analytics tracker, which is not part of this build: its shared instance only.
 */
package com.squareup.a;

public final class a
{
    public static final a a = new a();

    private a()
    {
    }
}
