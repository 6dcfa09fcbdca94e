/*
 * Checks the app's custom views and grid layout manager one at a time under Robolectric, each
 * built directly against a plain Activity rather than inside the app's screens. The tests give the
 * views exact measure specs, hand-built attribute sets, synthetic touch events and canvases that
 * record or fake what is drawn. They then compare measured sizes, span counts, recorded texture
 * limits, nested-scroll callbacks and drawn rectangles against worked numbers. Configuration
 * qualifiers on two tests make the device a large tablet, which switches the grid from its base
 * span count to one derived from its width.
 */
package com.mivorio.dev585695.app682958;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
    /**
     * JUnit builds a new test instance per test, so each test gets its own freshly set up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private AspectRatioImageView imageView(String adjust, String widthRatio)
    {
        // Sets the adjustToRatio flags, the id of the ancestor to size against and the fraction of
        // that ancestor to use.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adjustToRatio, adjust)
                .addAttribute(R.attr.ratioParent, "@id/contentAdLayout")
                .addAttribute(R.attr.widthRatio, widthRatio)
                .build();
        AspectRatioImageView view = new AspectRatioImageView(activity, attrs);
        ShapeDrawable image = new ShapeDrawable();
        // A 200 by 100 image, so each expected height below is half the width inside the padding.
        image.setIntrinsicWidth(200);
        image.setIntrinsicHeight(100);
        view.setImageDrawable(image);
        return view;
    }

    private static int exactly(int size)
    {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static void assertMeasured(View view, int width, int height)
    {
        assertEquals(width, view.getMeasuredWidth());
        assertEquals(height, view.getMeasuredHeight());
    }

    @Test
    public void aspectRatioImageViewMeasuresToTheImageRatio()
    {
        AspectRatioImageView both = imageView("width|height", "1");
        both.measure(exactly(400), exactly(400));
        // Both flags: the width stays 400 and the height becomes 400 * 100 / 200 = 200, which fits
        // the 400 bound.
        assertMeasured(both, 400, 200);

        AspectRatioImageView width = imageView("width", "1");
        width.measure(exactly(300), exactly(1000));
        // Width only: the height follows the width, 300 * 100 / 200 = 150, well under the 1000
        // bound.
        assertMeasured(width, 300, 150);

        AspectRatioImageView height = imageView("height", "1");
        height.measure(exactly(1000), exactly(100));
        // Height only: the width follows the height, 100 * 200 / 100 = 200, well under the 1000
        // bound.
        assertMeasured(height, 200, 100);
    }

    @Test
    public void aspectRatioImageViewIsBoundByItsRatioParent()
    {
        FrameLayout parent = new FrameLayout(activity);
        // The id matches the ratioParent attribute, and the 1000 layout width is what the view
        // takes a share of.
        parent.setId(R.id.contentAdLayout);
        parent.setLayoutParams(new ViewGroup.LayoutParams(1000, 1000));
        AspectRatioImageView view = imageView("width", "0.5");
        // Padding of 10 per side is taken out before the ratio and added back after, which is the
        // 20 in both expected heights.
        view.setPadding(10, 10, 10, 10);
        parent.addView(view);
        view.measure(exactly(1000), exactly(1000));
        // (1000 * 0.5 - 20) * 100 / 200 + 20
        assertMeasured(view, 1000, 260);

        // In a window with no such ancestor, the spec bounds stay: (1000 - 20) * 100 / 200 + 20
        parent.removeView(view);
        activity.setContentView(view);
        view.measure(exactly(1000), exactly(1000));
        assertMeasured(view, 1000, 510);
    }

    private static ColumnGridLayoutManager attachGrid(Activity activity, int layoutWidth)
    {
        // Base span count 3, kept unless the screen is a tablet.
        ColumnGridLayoutManager grid = new ColumnGridLayoutManager(activity, 3);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(grid);
        // This first layout sets the width the manager sees on attach; a 0 width leaves nothing to
        // divide until the window lays the view out at 1600.
        recyclerView.layout(0, 0, layoutWidth, 500);
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(1600, 500));
        return grid;
    }

    /** Takes the grid's view out of the window and puts it back, as navigation does. */
    private static void reattach(ColumnGridLayoutManager grid)
    {
        RecyclerView recyclerView = grid.recyclerViewRef.get();
        ViewGroup content = (ViewGroup) recyclerView.getParent();
        content.removeView(recyclerView);
        // Removing and re-adding runs the detach and attach callbacks again, which the span count
        // must survive.
        content.addView(recyclerView);
    }

    @Test
    public void gridKeepsTheBaseSpanCountOnAPhone()
    {
        // The default test device is not large, so the width is ignored and the base 3 stays.
        assertEquals(3, attachGrid(activity, 1600).getSpanCount());
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp-large")
    public void gridPicksTheSpanCountNearestTheTargetWidthOnATablet()
    {
        // target 1200 / 3 = 400: 1600 wide gives 4 columns of 400
        ColumnGridLayoutManager grid = attachGrid(activity, 1600);
        assertEquals(4, grid.getSpanCount());
        reattach(grid);
        // Re-attaching must keep the span count worked out on the first attach.
        assertEquals(4, grid.getSpanCount());
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp-large")
    public void gridWaitsForLayoutWhileItsWidthIsZero()
    {
        ColumnGridLayoutManager grid = attachGrid(activity, 0);
        // At width 0 there is nothing to divide, so the base 3 stays for now.
        assertEquals(3, grid.getSpanCount());
        // Idling the main looper lets the window lay the view out at 1600, which gives 4 columns.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, grid.getSpanCount());
        reattach(grid);
        assertEquals(4, grid.getSpanCount());
    }

    /** A canvas that reports itself hardware accelerated, with fixed bitmap limits. */
    static class HardwareCanvas extends Canvas
    {
        @Override
        public boolean isHardwareAccelerated()
        {
            return true;
        }

        @Override
        public int getMaximumBitmapWidth()
        {
            // Width and height limits differ, so a swapped pair would fail the checks below.
            return 4096;
        }

        @Override
        public int getMaximumBitmapHeight()
        {
            return 2048;
        }
    }

    @Test
    public void textureProbesRecordTheLimitsOfAHardwareCanvas()
    {
        // The limits are static, so they are zeroed first; the 0 check below then shows the
        // software draw recorded nothing.
        TextureLimits.maxWidth = TextureLimits.maxHeight = 0;
        FrameLayout parent = new FrameLayout(activity);
        MaxTextureSizeView probe = new MaxTextureSizeView(activity, null);
        parent.addView(probe);
        // A plain Canvas is not hardware accelerated, so no limits are taken, yet the probe still
        // removes itself from its parent.
        probe.draw(new Canvas());
        assertEquals(0, TextureLimits.maxWidth);
        assertNull(probe.getParent());

        MaxTextureSizeLinearLayout layout = new MaxTextureSizeLinearLayout(activity, null);
        // Drawing is on until the limits are recorded and off after, here 4096 by 2048 from
        // HardwareCanvas.
        assertFalse(layout.willNotDraw());
        layout.draw(new HardwareCanvas());
        assertEquals(4096, TextureLimits.maxWidth);
        assertEquals(2048, TextureLimits.maxHeight);
        assertTrue(layout.willNotDraw());
    }

    /** A nested-scrolling parent that records what its child offers and takes a set share. */
    static class RecordingParent extends FrameLayout
    {
        final List<String> calls = new ArrayList<>();
        int preScrollShare;

        RecordingParent(Activity activity)
        {
            super(activity);
        }

        @Override
        public boolean onStartNestedScroll(View child, View target, int axes)
        {
            calls.add("start " + axes);
            // Accepts each nested scroll, so the child goes on to offer pre-scroll and scroll
            // amounts.
            return true;
        }

        @Override
        public void onNestedPreScroll(View target, int dx, int dy, int[] consumed)
        {
            calls.add("pre " + dy);
            // Takes preScrollShare of the vertical delta; the child may scroll only what is left.
            consumed[1] = preScrollShare;
        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
        {
            calls.add("scroll " + dyConsumed + " " + dyUnconsumed);
        }

        @Override
        public void onStopNestedScroll(View target)
        {
            calls.add("stop");
        }
    }

    private List<String> drag(int preScrollShare, int scrollY, int fromY, int toY)
    {
        RecordingParent parent = new RecordingParent(activity);
        parent.preScrollShare = preScrollShare;
        NestedScrollWebView webView = new NestedScrollWebView(activity);
        parent.addView(webView);
        // A starting scroll of scrollY limits how far a downward drag can scroll the web view
        // back.
        webView.scrollTo(0, scrollY);
        webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        // The move's delta is fromY minus toY, so 500 to 520 gives -20, a downward drag, and 500
        // to 480 gives 20.
        webView.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        // The up event ends the nested scroll, which the parent records as stop.
        webView.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, toY, 0));
        return parent.calls;
    }

    @Test
    public void webViewOffersVerticalDragsToItsParent()
    {
        // Dragging down by 20 while scrolled to 5: the web view scrolls back 5 and 15 go to the parent.
        assertEquals(List.of("start " + View.SCROLL_AXIS_VERTICAL, "pre -20", "scroll -5 -15", "stop"), drag(0, 5, 500, 520));
    }

    @Test
    public void webViewScrollsOnlyWhatItsParentLeaves()
    {
        // Dragging up by 20 with the parent taking 5: the web view scrolls 15 and nothing is left.
        assertEquals(List.of("start " + View.SCROLL_AXIS_VERTICAL, "pre 20", "scroll 15 0", "stop"), drag(5, 0, 500, 480));
    }

    /** A canvas that records the rectangles drawn on it. */
    static class RecordingCanvas extends Canvas
    {
        final List<Rect> rects = new ArrayList<>();

        @Override
        public void drawRect(Rect rect, Paint paint)
        {
            // Copies the Rect, so later changes to the passed object cannot alter what was
            // recorded.
            rects.add(new Rect(rect));
        }
    }

    @Test
    public void scrimPaintsTheInsetStripsAfterFitSystemWindows()
    {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.insetForeground, "#80000000")
                .build();
        ScrimInsetsFrameLayout scrim = new ScrimInsetsFrameLayout(activity, attrs);
        // Laid out at 200 by 300 so the strips have known bounds.
        scrim.layout(0, 0, 200, 300);
        RecordingCanvas before = new RecordingCanvas();
        scrim.draw(before);
        assertTrue(before.rects.isEmpty());
        // Before any insets arrive there is nothing to paint and the view does not draw.
        assertTrue(scrim.willNotDraw());

        // Insets left 10, top 20, right 30, bottom 40; the call reports them consumed and turns
        // drawing on.
        assertTrue(scrim.fitSystemWindows(new Rect(10, 20, 30, 40)));
        assertFalse(scrim.willNotDraw());
        RecordingCanvas after = new RecordingCanvas();
        scrim.draw(after);
        // Top strip y 0 to 20 and bottom strip y 300 - 40 = 260 to 300 over the full width, then
        // left strip x 0 to 10 and right strip x 200 - 30 = 170 to 200 between y 20 and 260, drawn
        // in that order.
        assertEquals(List.of(new Rect(0, 0, 200, 20), new Rect(0, 260, 200, 300),
                new Rect(0, 20, 10, 260), new Rect(170, 20, 200, 260)), after.rects);
    }
}
