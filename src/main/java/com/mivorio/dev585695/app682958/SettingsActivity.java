/*
 * Shows the preferences fragment as the whole content of this screen.
 */
package com.mivorio.dev585695.app682958;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts MivorioPreferencesFragment.
 */
public class SettingsActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A restored state already holds the fragment, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MivorioPreferencesFragment())
                    .commit();
    }
}
