/*
 * Builds the preference screen from the preferences resource. A non-null rootKey roots the screen
 * at that preference screen key.
 */
package com.mivorio.dev585695.app682958;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * Shows the preferences of res/xml/preferences.xml.
 */
public class MivorioPreferencesFragment extends PreferenceFragmentCompat
{
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
