/*
 * Smoothly scrolls to a view nested at any depth, shifted by an optional extra offset.
 * scrollToDeepChild sums the view's position through each ancestor up to this view, then lets
 * ScrollView compute how far to scroll to show that rectangle.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

public class DeepScrollView extends ScrollView {

    /**
     * Pixels added to every computed scroll distance; 0 by default, and a positive value scrolls
     * further down.
     */
    private int mDeepScrollOffset;

    public DeepScrollView(Context context) {
        super(context);
    }

    public DeepScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeepScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public int getDeepScrollOffset() {
        return mDeepScrollOffset;
    }


    public void setDeepScrollOffset(int deepScrollOffset) {
        mDeepScrollOffset = deepScrollOffset;
    }

    /**
     * Scrolls to any view deeply nested in this {@link ScrollView}.
     * <p>
     * <b>Attention:</b> {@code view} <b>must</b> be inside this {@link ScrollView} already!
     */
    public void scrollToDeepChild(View view) {
        Point childOffset = new Point();
        getDeepChildOffset(view.getParent(), view, childOffset);

        int scrollDelta = computeScrollDeltaToGetChildRectOnScreen(
                new Rect(childOffset.x, childOffset.y,
                        childOffset.x + view.getWidth(),
                        childOffset.y + view.getHeight()));

        // For example, a computed delta of 120 and an offset of -16 scroll the view by 104.
        smoothScrollBy(0, scrollDelta + mDeepScrollOffset);
    }

    /**
     * Recurses up the parent chain. A view at top 40 inside a layout at top 100, which sits
     * directly in this view, yields y = 140. The walk stops only when a parent equals this view.
     */
    private void getDeepChildOffset(ViewParent parent, View descendant, Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += descendant.getLeft();
        accumulatedOffset.y += descendant.getTop();

        if (parentGroup == this) {
            return;
        }

        getDeepChildOffset(parentGroup.getParent(), parentGroup, accumulatedOffset);
    }
}
