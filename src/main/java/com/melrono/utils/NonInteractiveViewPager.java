/*
 * A pager whose pages move only when code asks them to, because it ignores every touch.
 */
package com.melrono.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager the user cannot swipe; pages change only through setCurrentItem.
 */
public class NonInteractiveViewPager extends ViewPager {

    public NonInteractiveViewPager(Context context) {
        super(context);
    }

    public NonInteractiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false means the pager never takes a gesture away from its children, so views on a
     * page still get their taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The pager never consumes the event, so its own drag handling never runs and the event goes
     * back up to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
