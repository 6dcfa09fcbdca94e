/*
 * Reads two facts about the device screen from a Context's resources: whether its size class is
 * large or above, and its width in pixels.
 */
package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils
{
    private ScreenUtils()
    {
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    public static boolean isTablet(Context context)
    {
        // The mask keeps only the size bits of screenLayout, and extra large sorts above large, so
        // both count.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
