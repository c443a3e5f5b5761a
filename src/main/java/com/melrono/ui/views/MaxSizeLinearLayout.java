/*
 * A linear layout that reads the same max attributes and tightens its measure specs with the same
 * helpers as MaxSizeFrameLayout, then measures as a normal LinearLayout.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that grows no larger than android:maxWidth and android:maxHeight (0 or unset: no
 * limit).
 */
public class MaxSizeLinearLayout extends LinearLayout {

    private final int[] mMaxSize;

    public MaxSizeLinearLayout(Context context) {
        this(context, null);
    }

    public MaxSizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxSize = MaxSizeFrameLayout.readMaxSize(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Weights are shared out within the capped size, since LinearLayout only sees the
        // tightened specs.
        super.onMeasure(MaxSizeFrameLayout.limit(widthMeasureSpec, mMaxSize[0]),
                MaxSizeFrameLayout.limit(heightMeasureSpec, mMaxSize[1]));
    }
}
