/*
 * WebView that acts as a nested scrolling child, so an enclosing scrolling parent can move along
 * with its content. onTouchEvent turns each vertical move into a pre-scroll offer to the parent,
 * the WebView's own scroll, and a report of the leftover distance, then passes an adjusted copy of
 * the event to WebView. Every NestedScrollingChild method is forwarded to a
 * NestedScrollingChildHelper, which keeps the nested-scroll state between calls.
 */
package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class NestedScrollWebView extends WebView implements android.support.v4.view.NestedScrollingChild {
    public static final String TAG = NestedScrollWebView.class.getSimpleName();
    private NestedScrollingChildHelper childHelper;
    /**
     * Total distance the view has been shifted in the window during the current gesture; reset on
     * ACTION_DOWN and added back to incoming events.
     */
    private int nestedOffsetY;
    private int lastTouchY;

    public NestedScrollWebView(Context context) {
        super(context);
        initChildHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildHelper();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildHelper();
    }

    private void initChildHelper() {
        this.childHelper = new NestedScrollingChildHelper(this);
        // enable nested scrolling
        setNestedScrollingEnabled(true);
    }


    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The copy is made before any offset is applied; the move branch adjusts and forwards this
        // copy, and it is recycled at the end.
        MotionEvent clonedEvent = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
            nestedOffsetY = 0;
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);

        boolean result;

        switch (action) {

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastTouchY 500 and eventY 480 give deltaY 20,
                // a request to scroll content down.
                int deltaY = lastTouchY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // What the parent took is removed from deltaY, and the window shift it caused
                    // is added to the copy and to the running offset.
                    deltaY -= scrollConsumed[1];
                    clonedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                int oldY = getScrollY();
                lastTouchY = eventY - scrollOffset[1];
                // Predicts the WebView's own scroll, clamped at the top: with oldY 5 and deltaY
                // -12, newScrollY is 0, 5 pixels count as consumed and deltaY becomes -7, which is
                // offered to the parent as unconsumed.
                int newScrollY = Math.max(0, oldY + deltaY);
                deltaY -= newScrollY - oldY;
                if (dispatchNestedScroll(0, newScrollY - oldY, 0, deltaY, scrollOffset)) {
                    lastTouchY -= scrollOffset[1];
                    clonedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                result = super.onTouchEvent(clonedEvent);
                break;

            case MotionEvent.ACTION_DOWN:
                lastTouchY = eventY;
                // Starts a vertical nested scroll so a parent can claim distance before the first
                // move.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                result = super.onTouchEvent(event);
                break;

            default:
                // Other actions are neither passed to WebView nor reported as handled.
                result = false;
                break;
        }
        clonedEvent.recycle();

        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll(0);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
