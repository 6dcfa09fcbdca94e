package com.mivorio.dev585695.app682958;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

public final class MenuActions
{
    private MenuActions()
    {
    }

    /**
     * Handles the items of dashboard_options_menu and returns false for any other item.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item)
    {
        if (item.getItemId() == R.id.settings)
        {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            return true;
        }
        return false;
    }
}
