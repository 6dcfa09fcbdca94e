package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

/**
 * Custom {@link android.app.Application} class for controlling application wide operations
 *
 * Maintains the application context and resources, and initializes the app configuration at launch
 */
public class MivorioApplication extends AirBopApplication
{
    private com.squareup.a.a analyticsTracker;
    private static Context appContext;
    private static Resources resources;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, because it needs the base context.
        // It must also run before onCreate touches classes stored outside the primary dex.
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        analyticsTracker = com.squareup.a.a.a;

        // These static copies live for the whole process and are null until onCreate runs.
        resources = getResources();
        appContext = getApplicationContext();

        // Initialize the app configuration singletons at launch
                        AppConfig adsConfig = AppConfig.Holder.INSTANCE;
                        // Each read of Holder.INSTANCE triggers Java class initialization of that
                        // holder. This builds the singleton at launch instead of on first use. The
                        // AppSettings reads below do the same.
                        AppConfig rssFeedListsConfig = AppConfig.Holder.INSTANCE;
                        AppConfig declaredScreensConfig = AppConfig.Holder.INSTANCE;
                        AppConfig stylesConfig = AppConfig.Holder.INSTANCE;
                        AdController.showContentAd(this);
                        AppSettings drawerLayoutSettings = AppSettings.Holder.INSTANCE;
                        AppSettings backgroundImageSettings = AppSettings.Holder.INSTANCE;

    }

    static Resources getAppResources()
    {
        return resources;
    }

}
