/*
 * Stand-in for the ad network's interstitial, which is not part of this build: no ad is ever ready,
 * so showInterstitial runs the caller's action at once.
 */
package com.mivorio.dev585695.app682958;

import android.app.Activity;

public class AdNetworkInterstitialHelper extends InterstitialHelperBase
{
    @Override
    protected boolean tryShowAd()
    {
        return false;
    }

    @Override
    protected boolean isReady()
    {
        return false;
    }

    @Override
    protected boolean isAdAvailableFor(Activity activity)
    {
        return false;
    }

    @Override
    protected int getAdState()
    {
        return AdState.RUN_AFTER_DISMISS_OR_FAILURE;
    }
}
