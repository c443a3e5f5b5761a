package com.melrono.ui.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that refreshes on a pull up once its content is scrolled to the bottom (for
 * lists whose newest item is at the bottom) and shows its indicator at the bottom. The pull from
 * the top is turned off.
 */
public class SwipeRefreshLayoutBottom extends SwipeRefreshLayout {

    private static final float TRIGGER_DISTANCE_DP = 64;

    private final float mTriggerDistance;
    private OnRefreshListener mListener;
    /**
     * Where the pull from the bottom started, or NaN while there is none.
     */
    private float mPullStartY = Float.NaN;

    public SwipeRefreshLayoutBottom(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTriggerDistance = TRIGGER_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mListener = listener;
        super.setOnRefreshListener(listener);
    }

    @Override
    public boolean canChildScrollUp() {
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Moving the indicator resets it, so a running refresh is shown again.
        boolean refreshing = isRefreshing();
        int top = h - 2 * getProgressCircleDiameter();
        setProgressViewOffset(false, top, top);
        if (refreshing) {
            setRefreshing(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!isEnabled() || isRefreshing() || canChildScrollDown()) {
                    mPullStartY = Float.NaN;
                } else if (Float.isNaN(mPullStartY)) {
                    mPullStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!Float.isNaN(mPullStartY) && mPullStartY - ev.getY() > mTriggerDistance
                        && isEnabled() && !isRefreshing()) {
                    setRefreshing(true);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                mPullStartY = Float.NaN;
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                mPullStartY = Float.NaN;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canChildScrollDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }
}
