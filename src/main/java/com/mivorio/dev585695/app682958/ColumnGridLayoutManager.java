package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Helper class to make RecyclerViews look correct on devices with different DPIs.
 *
 * This class will calculate the best number of columns to display for a grid view, using a base number
 * of columns.
 */
public class ColumnGridLayoutManager extends GridLayoutManager
{
    /**
     * The base count, updated only through setSpanCount. The computed count goes straight to
     * GridLayoutManager, so each recalculation starts from the base.
     */
    protected int spanCount;
    /**
     * The weak reference keeps the manager from holding a detached view. While the reference is
     * empty, calculateSpanCount returns its argument unchanged.
     */
    protected WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);

    /**
     * Creates a vertical GridLayoutManager
     *
     * @param context   Current context, must not be null
     * @param spanCount The number of columns in the grid
     */
    public ColumnGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    @Override
    public void setSpanCount(int spanCount)
    {
        super.setSpanCount(spanCount);
        this.spanCount = spanCount;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view)
    {
        super.onAttachedToWindow(view);

        recyclerViewRef = new WeakReference<RecyclerView>(view);

        // Recalculates on every attach.
        super.setSpanCount(calculateSpanCount(spanCount));
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler)
    {
        super.onDetachedFromWindow(view, recycler);
        recyclerViewRef = new WeakReference<RecyclerView>(null);
    }

    /**
     * Returns the base unchanged when detached, on non-tablets, or while the width is 0. The
     * tablet path needs a positive base, since 0 divides by zero. For example, screen 1200 with
     * base 3 gives a target of 400. A 1600-wide view then tries 3 (533, diff 133), 4 (400, diff 0)
     * and 5 (diff 80, stop), and returns 4.
     */
    protected final int calculateSpanCount(int baseSpanCount)
    {
        RecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null)
        {
            // if the view hasn't yet been measured then setup a listener so we can do it later
            if (recyclerView.getWidth() == 0)
            {
                // A new listener is added on each call made while the width is still 0.
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SpanCountUpdater(recyclerView));
            }
            else
            {
                final Context context = recyclerView.getContext();
                if (ScreenUtils.isTablet(context))
                {
                    // adjust the span count closest to the base span count we should target
                    int bestSpanCount = baseSpanCount;
                    int workingViewWidth = recyclerView.getWidth();
                    int targetSpanWidth = ScreenUtils.getScreenWidth(context) / baseSpanCount;
                    int bestSpanWidthDiff = Integer.MAX_VALUE;
                    int spanWidthDiff = Integer.MAX_VALUE;
                    // Tries the base up to base+8 and stops at the first worse width. A tie keeps
                    // the smaller count.
                    for (int x = 0; x < 9; ++x)
                    {
                        int newSpanWidth = workingViewWidth / (baseSpanCount + x);
                        spanWidthDiff = Math.abs(newSpanWidth - targetSpanWidth);
                        if (spanWidthDiff < bestSpanWidthDiff)
                        {
                            bestSpanCount = baseSpanCount + x;
                            bestSpanWidthDiff = spanWidthDiff;
                        }
                        else if (spanWidthDiff > bestSpanWidthDiff)
                        {
                            // we know when we've over shot the optimum column count
                            break;
                        }
                    }
                    return bestSpanCount;
                }
            }
        }
        return baseSpanCount;
    }

    final protected class SpanCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener
    {
        private RecyclerView recyclerView;

        public SpanCountUpdater(RecyclerView recyclerView)
        {
            this.recyclerView = recyclerView;
        }

        @Override
        public void onGlobalLayout()
        {
            // remove the listener
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                // The listener removes itself first, so it runs only once.
                // removeOnGlobalLayoutListener exists only from API 16. The recalculation then
                // sets this manager's count and keeps its base.
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            else
            {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            // recalculate the span count again
            ColumnGridLayoutManager.super.setSpanCount(calculateSpanCount(spanCount));
        }
    }
}
