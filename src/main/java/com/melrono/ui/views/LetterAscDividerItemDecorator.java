package com.melrono.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;

import java.util.Map;
import java.util.TreeMap;

/**
 * For a list sorted by name: draws each section's letter in the left column beside the section's
 * first row, a divider line above every section but the first and, unless turned off, keeps the
 * letter of the top section pinned at the top of the list (pushed up by the next section).
 */
public class LetterAscDividerItemDecorator extends RecyclerView.ItemDecoration {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final Paint mHeaderBackgroundPaint = new Paint();
    private final float mColumnWidth;
    /**
     * Adapter position of each section's first row, with the section's letter.
     */
    private TreeMap<Integer, String> mDecorators = new TreeMap<>();
    private boolean mShowHeaderView = true;

    /**
     * @param headerBackgroundColor colour behind the pinned letter, so rows scrolling under it do
     *                              not show through; 0 for none
     */
    public LetterAscDividerItemDecorator(Context context, int headerBackgroundColor) {
        float density = context.getResources().getDisplayMetrics().density;
        mColumnWidth = 48 * density;

        mTextPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mDividerPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));
        mDividerPaint.setStrokeWidth(Math.max(1, density));

        mHeaderBackgroundPaint.setColor(headerBackgroundColor);
    }

    public void setDecorators(Map<Integer, String> decorators) {
        mDecorators = new TreeMap<>(decorators);
    }

    public void showHeaderView(boolean show) {
        mShowHeaderView = show;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        View pinned = null;
        float pinnedBottomLimit = Float.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean pin = mShowHeaderView && pinned == null;
            if (pin) {
                pinned = child;
            }
            String letter = mDecorators.get(position);
            if (letter == null) {
                continue;
            }
            if (position > 0) {
                c.drawLine(parent.getPaddingLeft(), child.getTop(),
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), mDividerPaint);
            }
            if (pin) {
                // The pinned letter below stands for this row.
                continue;
            }
            if (pinnedBottomLimit == Float.MAX_VALUE) {
                pinnedBottomLimit = child.getTop();
            }
            drawLetter(c, parent, letter, child.getTop(), child.getBottom());
        }

        if (pinned != null) {
            Map.Entry<Integer, String> section = mDecorators.floorEntry(parent.getChildAdapterPosition(pinned));
            if (section != null) {
                float height = pinned.getHeight();
                float top = Math.min(Math.max(pinned.getTop(), parent.getPaddingTop()), pinnedBottomLimit - height);
                if (mHeaderBackgroundPaint.getColor() != 0) {
                    c.drawRect(parent.getPaddingLeft(), top, parent.getPaddingLeft() + mColumnWidth, top + height,
                            mHeaderBackgroundPaint);
                }
                drawLetter(c, parent, section.getValue(), top, top + height);
            }
        }
    }

    private void drawLetter(Canvas c, RecyclerView parent, String letter, float top, float bottom) {
        float baseline = (top + bottom) / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        c.drawText(letter, parent.getPaddingLeft() + mColumnWidth / 2, baseline, mTextPaint);
    }
}
