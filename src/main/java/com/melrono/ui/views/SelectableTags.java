/*
 * A ViewGroup that places visible children in rows from the left, starting a new row when the next
 * child with its margins would pass the available width. onMeasure measures each child and runs
 * placeChildren without layout to get the content size. onLayout runs the same walk with layout
 * on, so both passes wrap at the same points as long as the width is the same.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out tags left to right, wrapping to a new row when a tag does not fit.
 */
public class SelectableTags extends ViewGroup {

    public SelectableTags(Context context) {
        super(context);
    }

    public SelectableTags(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives an unbounded row, so every child stays on one line; otherwise
        // the row is the given width minus the horizontal padding.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Passing 0 as the used width and height lets each child measure against the full
                // spec, because wrapping is decided afterwards.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        int[] size = placeChildren(maxRowWidth, false);
        // resolveSize keeps the content size under AT_MOST unless that exceeds the limit, and uses
        // the given size under EXACTLY.
        setMeasuredDimension(
                resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The row width comes from the actual layout bounds rather than the measure spec.
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the measured children in rows no wider than maxRowWidth, laying them out when layout is
     * true. Returns {width, height} of the content.
     */
    private int[] placeChildren(int maxRowWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
            // The x > 0 check puts a child wider than the row alone on its row instead of leaving
            // an empty row before it. With a 100-wide row and tags 60 and 50 wide, the first ends
            // at x 60; since 60 + 50 > 100, the second starts the next row at x 0.
            if (x > 0 && x + childWidth > maxRowWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            width = Math.max(width, x);
        }
        // The height is the finished rows plus the current row; with no visible children it is 0.
        return new int[]{width, y + rowHeight};
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
