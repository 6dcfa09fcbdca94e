package com.mivorio.dev585695.app682958;

import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * Declares no members of its own beyond PreferenceFragmentCompat.
 */
public class MivorioPreferencesFragment extends PreferenceFragmentCompat
{
}
