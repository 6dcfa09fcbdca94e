package com.mivorio.dev585695.app682958;

/**
 * When InterstitialHelperBase runs the caller's action, as getAdState returns it.
 */
public final class AdState
{
    public static final int RUN_BEFORE_SHOW = 0;
    public static final int RUN_AFTER_SHOW = 1;
    public static final int RUN_AFTER_DISMISS = 2;
    public static final int RUN_AFTER_DISMISS_OR_FAILURE = 3;

    private AdState()
    {
    }
}
