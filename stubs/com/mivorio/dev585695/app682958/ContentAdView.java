/*
 * Stand-in for the ad network's content ad view, which is not part of this build: a grey
 * placeholder strip that never fills.
 */
package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class ContentAdView extends View
{
    public ContentAdView(Context context)
    {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }
}
