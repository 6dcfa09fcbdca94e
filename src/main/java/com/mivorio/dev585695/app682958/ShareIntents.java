package com.mivorio.dev585695.app682958;

import android.app.Activity;
import android.content.Intent;

public final class ShareIntents
{
    private ShareIntents()
    {
    }

    /**
     * The intent that the Share menu item starts: the app's share text as plain text.
     */
    public static Intent createShareIntent(Activity activity)
    {
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
    }
}
