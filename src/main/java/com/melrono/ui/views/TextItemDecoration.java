/*
 * Draws a header view above chosen RecyclerView items, labelled "today" for the first chosen
 * position and "earlier" for the rest. getItemOffsets reserves room above those items equal to the
 * header's measured height. onDrawOver then draws the one shared header view into that room once
 * for each matching child. Both methods measure the header against the parent first, so its size
 * follows the RecyclerView's width.
 */
package com.melrono.ui.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

import java.util.Arrays;

public class TextItemDecoration extends RecyclerView.ItemDecoration {
    private View mDecoratorView;
    /**
     * Must be sorted ascending, because both lookups use Arrays.binarySearch.
     */
    private int[] mPositions;

    public TextItemDecoration(View decorator){
        mDecoratorView = decorator;
        mDecoratorView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // sentinel position that never matches an adapter position
        mPositions = new int[1];
        mPositions[0] = -2;
    }

    /**
     * The array is kept by reference. Replacing it only changes offsets after the RecyclerView
     * lays out again.
     */
    public void setPositions(int[] positions) {
        mPositions = positions;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Items whose position is not in mPositions, including NO_POSITION (-1), get no extra
        // space.
        if (Arrays.binarySearch(mPositions, position) < 0) return;
        measureAndLayoutDecoratorView(parent);
        outRect.top = mDecoratorView.getMeasuredHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        measureAndLayoutDecoratorView(parent);
        for(int ind = 0; ind < parent.getChildCount(); ind++){
            View sub = parent.getChildAt(ind);
            if(sub == null) continue;
            int position = parent.getChildAdapterPosition(sub);
            if(Arrays.binarySearch(mPositions, position) < 0) continue;

            // Only the first listed position gets the "today" label. For example, with positions
            // {0, 7}, item 0 is headed "today" and item 7 "earlier".
            int title = mPositions[0] == position ? R.string.Generic_Date_Today : R.string.Voip_History_Earlier;

            String text = parent.getResources().getString(title);
            ((TextView)mDecoratorView.findViewById(R.id.item_title)).setText(text);
            c.save();
            // Moves the canvas up by the header height from the child's top, so the header lands
            // in the gap reserved by getItemOffsets.
            c.translate(0, sub.getTop() - mDecoratorView.getHeight());
            mDecoratorView.draw(c);
            c.restore();
        }
    }

    /**
     * Measures the header at the parent's exact width minus horizontal padding, with unlimited
     * height, so WRAP_CONTENT gives its natural height. For example, a parent 1080 px wide with 16
     * px padding on each side gives an exact width of 1048 px.
     */
    private void measureAndLayoutDecoratorView(ViewGroup parent) {
        View view = mDecoratorView;
        int ws = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int hs = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(ws, parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(hs, parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidth, childHeight);
        // Laid out at the origin; onDrawOver places the header with a canvas translation instead.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
