/*
 * Wraps a switch in a clickable row with a title and an optional subtitle, both read from XML
 * attributes. Tapping anywhere on the row flips the switch, and the accessors pass straight
 * through to the inner switch.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.databinding.ViewSwitchBinding;

public class SwitchView extends FrameLayout {

    private ViewSwitchBinding mBinding;

    public SwitchView(@NonNull Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public SwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public SwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    public SwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        mBinding = ViewSwitchBinding.inflate(LayoutInflater.from(context), this, true);

        // Without attributes, the title and subtitle keep whatever the layout file gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView, 0, 0);

            // index 0: title, index 1: subtitle
            mBinding.title.setText(typedArray.getString(0));
            String summary = typedArray.getString(1);
            // A null or empty subtitle hides the subtitle view with GONE, so it takes no space in
            // the row.
            if (!TextUtils.isEmpty(summary)) {
                mBinding.subtitle.setVisibility(VISIBLE);
                mBinding.subtitle.setText(summary);
            } else {
                mBinding.subtitle.setVisibility(GONE);
            }

            typedArray.recycle();
        }
        // The framework does not save or restore the inner switch's checked state, so the owner
        // must set it again after recreation.
        mBinding.switcher.setSaveEnabled(false);
        // Toggling through setChecked fires the switch's own change listener, just as a direct tap
        // on the switch would.
        mBinding.container.setOnClickListener(v -> setChecked(!isChecked()));
    }

    public boolean isChecked() {
        return mBinding.switcher.isChecked();
    }

    public void setChecked(boolean isChecked) {
        mBinding.switcher.setChecked(isChecked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mBinding.switcher.setOnCheckedChangeListener(listener);
    }

    /**
     * Enables or disables both the row and the switch, so a disabled view ignores taps on either.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mBinding.container.setEnabled(enabled);
        mBinding.switcher.setEnabled(enabled);
    }
}
