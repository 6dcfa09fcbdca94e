/*
 * Frame layout that consumes system window insets and paints a foreground drawable over the inset
 * strips at its edges. fitSystemWindows stores the insets and turns drawing on only when a
 * drawable was set in XML; draw then paints four strips over the normal content. The drawable's
 * callback points at the view only while it is attached.
 */
package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {

    private Rect insets;
    private Drawable insetForeground;
    private Rect tempBounds = new Rect();
    private OnInsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsFrameLayout, defStyle, 0);
        if (typedArray != null) {
            insetForeground = typedArray.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
            typedArray.recycle();
            // Drawing stays off until insets arrive, since there is nothing to paint before then.
            setWillNotDraw(true);
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // Keeps a copy rather than the passed Rect, so later changes to that object do not move
        // the strips.
        this.insets = new Rect(insets);
        setWillNotDraw(insetForeground == null);
        android.support.v4.view.ViewCompat.postInvalidateOnAnimation(this);
        return true; // consume insets
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (insets != null && insetForeground != null) {
            int saveCount = canvas.save();
            // Cancels the scroll offset so the strips stay at the visible edges while content
            // scrolls.
            canvas.translate(getScrollX(), getScrollY());

            // Top
            tempBounds.set(0, 0, width, insets.top);
            insetForeground.setBounds(tempBounds);
            insetForeground.draw(canvas);

            // Bottom
            tempBounds.set(0, height - insets.bottom, width, height);
            insetForeground.setBounds(tempBounds);
            insetForeground.draw(canvas);

            // Left
            tempBounds.set(0, insets.top, insets.left, height - insets.bottom);
            insetForeground.setBounds(tempBounds);
            insetForeground.draw(canvas);

            // Right
            tempBounds.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetForeground.setBounds(tempBounds);
            insetForeground.draw(canvas);

            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetForeground != null) {
            // Lets the drawable's invalidations and animations redraw this view; cleared on detach
            // so it no longer points at the view.
            insetForeground.setCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetForeground != null) {
            insetForeground.setCallback(null);
        }
    }


    public void setOnInsetsCallback(OnInsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }

    public static interface OnInsetsCallback {
    }

}
