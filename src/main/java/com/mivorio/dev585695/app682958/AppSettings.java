package com.mivorio.dev585695.app682958;

/**
 * The app settings singleton, built at launch.
 */
public final class AppSettings
{
    private AppSettings()
    {
    }

    static final class Holder
    {
        static final AppSettings INSTANCE = new AppSettings();
    }
}
