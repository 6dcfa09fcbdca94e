package com.mivorio.dev585695.app682958;

/**
 * The launcher: the dashboard screen that the manifest starts.
 */
public class HomeActivity extends DashboardActivity
{
    @Override
    protected boolean shouldHideHomeButton()
    {
        return false;
    }

    @Override
    protected boolean shouldShowContentAd()
    {
        return true;
    }
}
