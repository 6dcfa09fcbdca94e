package com.mivorio.dev585695.app682958;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.LinearLayout;

/**
 * Static entry points for the app's ads: content ad frames, the interstitial and its event count.
 */
public final class AdController
{
    static InterstitialHelperBase interstitialHelper;

    private AdController()
    {
    }

    /**
     * Runs at app start: keeps the app context for the interstitial and registers its receiver for
     * the audio state broadcasts.
     */
    public static void showContentAd(Context context)
    {
        InterstitialHelperBase.appContext = context;
        InterstitialHelperBase.audioReceiver = new InterstitialHelperBase.AudioServiceReceiver();
        IntentFilter filter = new IntentFilter("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            context.registerReceiver(InterstitialHelperBase.audioReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            context.registerReceiver(InterstitialHelperBase.audioReceiver, filter);
    }

    public static void showContentAd(Activity activity, LinearLayout contentAdLayout)
    {
        contentAdLayout.addView(new ContentAdView(activity));
    }

    public static void loadAds()
    {
        if (interstitialHelper == null)
            interstitialHelper = new AdNetworkInterstitialHelper();
    }

    /**
     * Called once an interstitial has been handled: keeps a new event count for the next one.
     */
    public static void onInterstitialHandled()
    {
        InterstitialHelperBase.generateEventCount(InterstitialHelperBase.appContext);
    }
}
