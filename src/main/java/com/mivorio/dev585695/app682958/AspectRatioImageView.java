package com.mivorio.dev585695.app682958;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Custom {@link ImageView} subclass that is capable of resizing itself based upon the aspect ratio
 * of the its image content.
 */
public class AspectRatioImageView extends ImageView
{
    private final boolean adjustWidthToRatio;
    private final boolean adjustHeightToRatio;
    private final int ratioParentId;
    private final double widthRatio;
    private final double heightRatio;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled only after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, 0);
        // adjustToRatio is a bit set: 1 adjusts width only, 2 height only, and 3 both. The default
        // of 0 leaves measuring to ImageView.
        adjustWidthToRatio = (a.getInt(R.styleable.AspectRatioImageView_adjustToRatio, 0) & 0x01) == 0x01; // 0x01 adjust width to height and width ratio
        adjustHeightToRatio = (a.getInt(R.styleable.AspectRatioImageView_adjustToRatio, 0) & 0x02) == 0x02; // 0x02 adjust height to image height and width ratio
        // View.NO_ID means no ancestor to match, so onMeasure skips the parent search.
        ratioParentId = a.getResourceId(R.styleable.AspectRatioImageView_ratioParent, View.NO_ID); // id of parent view to consider in aspect ratio measurements
        // Both ratios default to 1. The parent search runs only when at least one of them differs
        // from 1.
        widthRatio = a.getFloat(R.styleable.AspectRatioImageView_widthRatio, 1); // ratio of parent width to consider when measuring aspect ratio
        heightRatio = a.getFloat(R.styleable.AspectRatioImageView_heightRatio, 1); // ratio of parent height to consider when measuring aspect ratio
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec)
    {
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        // This bound can go negative when padding exceeds the spec size.
        double maxWidth = MeasureSpec.getSize(widthSpec) - paddingWidth;
        double maxHeight = MeasureSpec.getSize(heightSpec) - paddingHeight;

        // find the parent view and measure our constraint bounds using where it is currently laid out
        if (ratioParentId != View.NO_ID && (widthRatio != 1.0 || heightRatio != 1.0))
        {
            // Stops at the first ancestor whose id matches, or at the window root, whose parent is
            // not a View. If none matches, the spec bounds stay as they are.
            View parent = getParent() instanceof View ? (View) getParent() : null;
            while (parent != null)
            {
                if (parent.getId() == ratioParentId)
                {
                    ViewGroup.LayoutParams parentLP = parent.getLayoutParams();
                    if (parentLP != null)
                    {
                        // A fixed layout size wins over the measured size. For example, width 1000
                        // with ratio 0.5 and padding 20 gives 480. Match or wrap sizes fall back
                        // to the parent's last measured size.
                        double parentMaxWidth = (parentLP.width > 0 ? parentLP.width * widthRatio : parent.getMeasuredWidth() * widthRatio) - paddingWidth;
                        double parentMaxHeight = (parentLP.height > 0 ? parentLP.height * heightRatio : parent.getMeasuredHeight() * heightRatio) - paddingHeight;

                        // A parent bound can only shrink the limits. Non-positive bounds are
                        // ignored.
                        if (parentMaxHeight > 0 && maxHeight > parentMaxHeight)
                            maxHeight = parentMaxHeight;
                        if (parentMaxWidth > 0 && maxWidth > parentMaxWidth)
                            maxWidth = parentMaxWidth;
                    }
                    break;
                }
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
        }

        Drawable drawable = getDrawable();
        if (drawable != null)
        {
            if (adjustWidthToRatio && adjustHeightToRatio)
            {
                double width = drawable.getIntrinsicWidth();
                double height = drawable.getIntrinsicHeight();

                if (width > 0 && height > 0)
                {
                    // Scales by the smaller factor so the image fits both bounds. For example, a
                    // 200x100 image in 400x400 gives min(2, 4) = 2, so it measures 400x200 plus
                    // padding.
                    double ratio = Math.min(Math.abs(maxWidth / width), Math.abs(maxHeight / height));
                    width = width * ratio;
                    height = height * ratio;
                    super.onMeasure(
                            MeasureSpec.makeMeasureSpec((int) (width + 0.5) + paddingWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec((int) (height + 0.5) + paddingHeight, MeasureSpec.EXACTLY)
                    );
                }
                else
                {
                    super.onMeasure(widthSpec, heightSpec);
                }
            }
            else if (adjustWidthToRatio)
            {
                double width = drawable.getIntrinsicWidth();
                double height = drawable.getIntrinsicHeight();
                // Keeps the width spec and derives the height. For example, maxWidth 300 with a
                // 200x100 image gives 150 plus padding. A drawable with no intrinsic width falls
                // back to the incoming specs.
                if (width > 0)
                {
                    super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec((int) (maxWidth * height / width + 0.5) + paddingHeight, MeasureSpec.EXACTLY));
                }
                else
                {
                    super.onMeasure(widthSpec, heightSpec);
                }
            }
            else if (adjustHeightToRatio)
            {
                double width = drawable.getIntrinsicWidth();
                double height = drawable.getIntrinsicHeight();
                // This mirrors the width case: maxHeight 100 with a 200x100 image gives a width of
                // 200 plus padding.
                if (height > 0)
                {
                    super.onMeasure(MeasureSpec.makeMeasureSpec((int) (maxHeight * width / height + 0.5) + paddingWidth, MeasureSpec.EXACTLY), heightSpec);
                }
                else
                {
                    super.onMeasure(widthSpec, heightSpec);
                }
            }
            else
            {
                super.onMeasure(widthSpec, heightSpec);
            }
        }
        else
        {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
