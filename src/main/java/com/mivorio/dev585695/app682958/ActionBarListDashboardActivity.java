package com.mivorio.dev585695.app682958;

import android.widget.AdapterView;

/**
 * Base class for Activities that contain a list layout.
 *
 * This is exactly the same as {@link ActionBarListActivity} except it is a Dashboard Activity.
 */
public abstract class ActionBarListDashboardActivity extends DashboardActivity
        implements AdapterView.OnItemClickListener
{

}
