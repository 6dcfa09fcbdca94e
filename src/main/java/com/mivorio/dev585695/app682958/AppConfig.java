package com.mivorio.dev585695.app682958;

/**
 * The app configuration, read from the app's resources when the singleton is first built.
 */
public final class AppConfig
{
    private final String[] screenClassNames;

    private AppConfig()
    {
        screenClassNames = MivorioApplication.getAppResources().getStringArray(R.array.screen_class_names);
    }

    public String[] getScreenClassNames()
    {
        return screenClassNames;
    }

    static final class Holder
    {
        static final AppConfig INSTANCE = new AppConfig();
    }
}
