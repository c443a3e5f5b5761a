package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Special implementation of {@link LinearLayout} that hides the logo (the first child of its first
 * child) if the first child and the second child of the {@link ViewPager} together are taller than
 * this {@link LinearLayout}.
 * <p>
 * If needed, it sets the height of the logo to 0, and to {@link LayoutParams#WRAP_CONTENT} if not
 * needed.
 * <p>
 * <b>Note:</b> Must have at least <b>two</b> child views - first is a {@link LinearLayout} holding
 * the logo, second is a {@link ViewPager}.
 */
public class HideLogoIfNeededLinearLayout extends LinearLayout {

    /**
     * Both params are created once and reused on every measure pass.
     */
    private final LayoutParams mImageHeaderHeight0 = new LayoutParams(LayoutParams.MATCH_PARENT,
            0);
    private final LayoutParams mImageHeaderHeightWrapContent = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);


    public HideLogoIfNeededLinearLayout(Context context) {
        super(context);
    }


    public HideLogoIfNeededLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View firstChild = getChildAt(0);
        View secondChild = getChildAt(1);

        if (firstChild == null || secondChild == null ||
                !(firstChild instanceof LinearLayout) || !(secondChild instanceof ViewPager)) {

            // The check runs on every measure, so a wrong hierarchy fails at each layout.
            throw new IllegalStateException("Root view must contain needed elements");
        }

        // The logo gets height 0 if the header and the second child of the pager together
        // exceed the height of this view.
        View logo = ((LinearLayout)firstChild).getChildAt(0);

        // Let the logo take its natural height first.
        logo.setLayoutParams(mImageHeaderHeightWrapContent);

        //First we measure the firstChild so it can adjust its size
        firstChild.measure(widthMeasureSpec, 0);
        // The raw spec is stored. getMeasuredHeight masks off the top bits that hold the mode, so
        // parentHeight below is the spec's size.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        ViewPager viewPager = (ViewPager)secondChild;
        // A height spec of 0 is UNSPECIFIED, so the page is measured at its natural height. With
        // fewer than two pager children, the logo keeps its natural height.
        if (viewPager.getChildAt(1) != null) {
            // Measure the second child of the pager.
            viewPager.getChildAt(1).measure(widthMeasureSpec, 0);

            int parentHeight = getMeasuredHeight();
            int childsHeight = firstChild.getMeasuredHeight() +
                    viewPager.getChildAt(1).getMeasuredHeight();

            // The logo gets height 0 only when the header and the page together are taller than
            // this view.
            if (childsHeight > parentHeight) {

                // Logo header blocks too much area, and we need to hide it.
                logo.setLayoutParams(mImageHeaderHeight0);
            } else {

                // Still logo header blocks not too much place.
                logo.setLayoutParams(mImageHeaderHeightWrapContent);
            }
        }

        // The final measure uses whichever logo params were chosen above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
