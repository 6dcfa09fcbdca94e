/*
 * View that reads the maximum bitmap size from its first hardware-accelerated canvas into
 * TextureLimits, then removes itself from its parent.
 */
package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MaxTextureSizeView extends View {
    public MaxTextureSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MaxTextureSizeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // Records the canvas' maximum bitmap size once, then removes itself.
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Limits are stored only for accelerated canvases on API 14 or newer; otherwise
        // TextureLimits keeps whatever values it already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && canvas.isHardwareAccelerated()) {
            TextureLimits.maxWidth = canvas.getMaximumBitmapWidth();
            TextureLimits.maxHeight = canvas.getMaximumBitmapHeight();
        }
        ((ViewGroup)getParent()).removeView(this);
        setWillNotDraw(true);
    }
}
