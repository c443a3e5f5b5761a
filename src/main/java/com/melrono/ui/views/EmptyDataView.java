/*
 * Placeholder for empty content: an icon and a message from an inflated layout. Every constructor
 * inflates and attaches the layout, so either setAppearance overload can be called right after
 * construction.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.melrono.design.blue.databinding.ViewEmptyDataBinding;

public class EmptyDataView extends FrameLayout {

    /**
     * Binding to the inflated layout, which is attached to this view as its child.
     */
    private ViewEmptyDataBinding mBinding;

    public EmptyDataView(Context context) {
        super(context);
        inflateLayout(context, null);
    }


    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }


    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }


    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }


    private void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {

        mBinding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Both overloads replace the icon and the message together. This one takes a string resource
     * id; the other takes a ready string.
     */
    public void setAppearance(@DrawableRes int iconRes, @StringRes int messageRes) {

        mBinding.icon.setImageResource(iconRes);
        mBinding.message.setText(messageRes);
    }

    public void setAppearance(@DrawableRes int iconRes, @NonNull String message) {

        mBinding.icon.setImageResource(iconRes);
        mBinding.message.setText(message);
    }
}
