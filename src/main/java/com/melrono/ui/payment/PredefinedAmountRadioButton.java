/*
 * A FrameLayout that inflates a radio button with a title and presents them as one checkable
 * preset amount. The whole-unit amount comes from the XML attribute "amount", is 0 when the view
 * is built without attributes, and is shown as money in the title. The amount is also written as a
 * decimal tag string on both this view and the inner radio button, and the fragment compares
 * presets by those tags. Checked state and the listener go to the inner radio button, and a click
 * anywhere on the frame checks it.
 */
package com.melrono.ui.payment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.CompoundButtonCompat;

import com.melrono.model.payment.Money;
import com.melrono.ui.payment.databinding.ViewPredefinedAmountBinding;
import com.melrono.utils.LocaleUtils;

public class PredefinedAmountRadioButton extends FrameLayout {
    private ViewPredefinedAmountBinding mBinding;
    private int mAmount;

    public PredefinedAmountRadioButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PredefinedAmountRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PredefinedAmountRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors funnel here; with null attrs the title is never set and the amount
     * stays 0.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        mBinding = ViewPredefinedAmountBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.PredefinedAmountRadioButton, 0, 0);
            mAmount = attrsArray.getInt(R.styleable.PredefinedAmountRadioButton_amount, 0);
            mBinding.title.setText(Money.fromWholeUnits(mAmount).toString(0, 2));
            // The TypedArray is recycled only after every value has been read from it.
            attrsArray.recycle();
        }
        // Both tags must be the same string, because the fragment reads getTag from this view in
        // its loops but from the inner radio button in the checked listener.
        setTag(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d", mAmount));
        mBinding.radioButton.setTag(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d", mAmount));
        setOnClickListener(view -> {
            // A click on the frame only ever checks the button, never unchecks it, as a radio
            // button behaves.
            if (!mBinding.radioButton.isChecked()) {
                mBinding.radioButton.setChecked(true);
            }
        });
    }

    /**
     * Returns the amount from the XML attribute, 0 when none was given.
     */
    public int getAmount() {
        return mAmount;
    }

    public boolean isChecked() {
        return mBinding.radioButton.isChecked();
    }

    public void setChecked(boolean isChecked) {
        mBinding.radioButton.setChecked(isChecked);
    }

    /**
     * The listener gets the inner radio button as its buttonView, which carries the same tag as
     * this view.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mBinding.radioButton.setOnCheckedChangeListener(listener);
    }

    public void setTitleColor(@ColorInt int color) {
        mBinding.title.setTextColor(color);
    }

    public void setButtonTint(@ColorInt int tint) {
        // Unchecked buttons are dark gray and checked ones use the given tint; the state lists are
        // matched in order, so the "not checked" entry is tried first.
        ColorStateList tintList = new ColorStateList(
                new int[][] {
                        new int[] { -android.R.attr.state_checked }, // unchecked
                        new int[] { android.R.attr.state_checked },  // checked
                },
                new int[] {
                        Color.DKGRAY,
                        tint
                }
        );
        CompoundButtonCompat.setButtonTintList(mBinding.radioButton, tintList);
    }
}
