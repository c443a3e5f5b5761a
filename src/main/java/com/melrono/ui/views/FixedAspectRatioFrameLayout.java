/*
 * Frame layout that derives one side from the other using a width:height ratio read from XML. When
 * the parent gives a side as exactly 0, onMeasure computes that side from the other and measures
 * both as exact; otherwise it measures normally.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.design.blue.R;

/**
 * {@link FrameLayout} that keeps a fixed aspect ratio: a dimension given as exactly 0 is computed
 * from the other one.
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    /**
     * The default ratio is 1:1. The one-argument constructor reads no attributes, so it keeps this
     * ratio.
     */
    private int mAspectRatioHeight = 1;
    private int mAspectRatioWidth = 1;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
    }


    public FixedAspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedAspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout);
        // Returning early keeps the 1:1 defaults.
        if (typedArray == null) {
            return;
        }

        try {

            mAspectRatioWidth = typedArray.getInt(
                    R.styleable.FixedAspectRatioFrameLayout_farfl_aspect_ratio_width, 1);
            mAspectRatioHeight = typedArray.getInt(
                    R.styleable.FixedAspectRatioFrameLayout_farfl_aspect_ratio_height, 1);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio is height over width, so width 3 and height 2 give about 0.667.
        float aspectRatio = (float)mAspectRatioHeight/mAspectRatioWidth;

        // Width is checked first, so when both sides are exactly 0, the width is derived from a
        // height of 0 and both end up 0.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
                MeasureSpec.getSize(widthMeasureSpec) == 0) {

            // Width is determined after height.
            int heightMeasured = MeasureSpec.getSize(heightMeasureSpec);
            // For example, with ratio 0.667 and height 300, width = round(300 / 0.667) = 450.
            int width = Math.round(heightMeasured/aspectRatio);

            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightMeasured, MeasureSpec.EXACTLY));

        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY &&
                MeasureSpec.getSize(heightMeasureSpec) == 0) {

            // Height is determined after width.
            int widthMeasured = MeasureSpec.getSize(widthMeasureSpec);
            // For example, with ratio 0.667 and width 300, height = round(300 × 0.667) = 200.
            int height = Math.round(widthMeasured * aspectRatio);

            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(widthMeasured, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {

            // Otherwise measure as usual.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
