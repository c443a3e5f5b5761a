package com.melrono.ui.rates;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that does not scroll by itself to bring a focused child on screen, so the rates
 * screen keeps its position while focus moves between the country fields and the list.
 */
public class UnfocusableScrollView extends ScrollView {
    public UnfocusableScrollView(Context context) {
        super(context);
    }

    public UnfocusableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnfocusableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
