/*
 * Adds an open callback to a spinner. The callback fires whenever a click is performed on the
 * spinner, which is when its dropdown opens.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerWithOpenListener extends AppCompatSpinner {


    private OnOpenListener mOpenListener;

    public SpinnerWithOpenListener(Context context) {
        super(context);
    }

    public SpinnerWithOpenListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerWithOpenListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOpenListener(OnOpenListener listener) {
        mOpenListener = listener;
    }

    /**
     * The listener runs before super.performClick. It can therefore prepare data before the
     * dropdown shows.
     */
    @Override
    public boolean performClick() {
        if (mOpenListener != null) {
            mOpenListener.onOpen();
        }

        return super.performClick();
    }

    public interface OnOpenListener {
        void onOpen();
    }
}
