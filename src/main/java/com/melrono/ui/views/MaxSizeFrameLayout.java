/*
 * A frame layout that caps its measure specs at sizes read from android:maxWidth and
 * android:maxHeight, then lets FrameLayout measure. readMaxSize and limit are package-level, so
 * MaxSizeLinearLayout reuses them.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that grows no larger than android:maxWidth and android:maxHeight (0 or unset: no
 * limit).
 */
public class MaxSizeFrameLayout extends FrameLayout {

    /**
     * Sorted by attribute id, as obtainStyledAttributes needs.
     */
    private static final int[] MAX_SIZE_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight};

    /**
     * Holds {maxWidth, maxHeight} in pixels, where 0 means no cap.
     */
    private final int[] mMaxSize;

    public MaxSizeFrameLayout(Context context) {
        this(context, null);
    }

    public MaxSizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxSize = readMaxSize(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, mMaxSize[0]), limit(heightMeasureSpec, mMaxSize[1]));
    }

    /**
     * Returns {maxWidth, maxHeight} in pixels.
     */
    static int[] readMaxSize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, MAX_SIZE_ATTRS);
        // Indexes 0 and 1 follow the order of MAX_SIZE_ATTRS. A missing attribute reads as 0,
        // which limit treats as no cap.
        int[] maxSize = {a.getDimensionPixelSize(0, 0), a.getDimensionPixelSize(1, 0)};
        // recycle releases the TypedArray, so it must not be read after this.
        a.recycle();
        return maxSize;
    }

    static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            // With no limit from the parent, the cap becomes an AT_MOST bound: the content can be
            // smaller than max but never larger.
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        // EXACTLY and AT_MOST keep their mode and take the smaller size. For example, EXACTLY 500
        // with max 300 becomes EXACTLY 300, while AT_MOST 200 with max 300 stays AT_MOST 200.
        return View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(measureSpec), max), mode);
    }
}
