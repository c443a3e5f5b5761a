package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider from the theme, inset by a padding at both ends. Its own drawing and offsets
 * replace those of the superclass.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    /**
     * These values equal the superclass's HORIZONTAL (0) and VERTICAL (1), so orientation can be
     * passed to super unchanged.
     */
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private Drawable mDivider;
    private int mOrientation;
    private int mPadding;

    public DividerItemDecoration(Context context, int orientation, float paddingSize) {
        super (context, orientation);
        // Truncated toward zero, so 8.7 becomes 8. It is applied at both ends of each divider.
        mPadding = (int)paddingSize;
        // Any value other than 0 or 1 throws IllegalArgumentException.
        setOrientation(orientation);

        // Vertical lists take the theme's dividerHorizontal drawable, and horizontal lists take
        // dividerVertical.
        TypedArray typedArray = context.obtainStyledAttributes(
                orientation == VERTICAL_LIST ? new int[]{android.R.attr.dividerHorizontal} :
                        new int[]{android.R.attr.dividerVertical}
        );
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draw dividers below every item.  Use the divider's own height for sizing.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Every child, including the last one, gets a divider below it.
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // Starts below the child's bottom margin. Its thickness is the divider's intrinsic
            // height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left + mPadding, top, right - mPadding, bottom);  //we can add to 'left' or to 'right' to make space at the ends
            mDivider.draw(c);
        }
    }

    /**
     * Draw dividers to the right of all but the last item.  Use the divider's own width for sizing.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // The last child gets no divider drawn to its right.
        for (int i = 0; i < childCount - 1; ++i) {  //skip the last item
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top + mPadding, right, bottom - mPadding);  //we can add to 'top' or to 'bottom' to make space at the ends
            mDivider.draw(c);
        }
    }

    /**
     * Reserves room after each item equal to the divider's size, so items are laid out around it.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }}
