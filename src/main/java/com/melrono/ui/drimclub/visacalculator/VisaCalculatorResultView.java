/*
 * Custom view that shows one title/value pair. Each constructor inflates the same layout as a
 * child of this FrameLayout, and setData writes both strings into its two text views.
 */
package com.melrono.ui.drimclub.visacalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.databinding.ViewVisaCalculatorResultBinding;

public class VisaCalculatorResultView extends FrameLayout {

    private ViewVisaCalculatorResultBinding mBinding;

    public VisaCalculatorResultView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public VisaCalculatorResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VisaCalculatorResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public VisaCalculatorResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * attachToRoot is true, so the inflated layout is added to this view and mBinding's views
     * exist by the time any constructor returns.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = ViewVisaCalculatorResultBinding.inflate(inflater, this, true);
    }


    /**
     * Sets both texts together; calling it again on the same view replaces them.
     */
    public void setData(String title, String value) {
        mBinding.title.setText(title);
        mBinding.value.setText(value);
    }
}
