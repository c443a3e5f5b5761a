/*
 * Inflates the contact row layout into itself as a child and keeps the binding so the setters can
 * write straight into its views. Setters can be called in any order once the view is constructed.
 */
package com.melrono.ui.insurance.purchased;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melrono.databinding.ViewInsuranceContactBinding;

/**
 * One insurer contact row: icon and type name, the value, and an optional description line.
 */
public class ContactView extends FrameLayout {

    private ViewInsuranceContactBinding mBinding;

    /**
     * Only a Context constructor exists, so the view is created in code; inflation from layout XML
     * needs a constructor that takes an AttributeSet.
     */
    public ContactView(Context context) {
        super(context);
        // attachToRoot true makes the inflated layout a child of this FrameLayout.
        mBinding = ViewInsuranceContactBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Both arguments are resource ids, not text or drawables, so they are resolved against the
     * view's resources.
     */
    public void setType(@DrawableRes int iconRes, @StringRes int typeNameRes) {
        mBinding.icon.setImageResource(iconRes);
        mBinding.type.setText(typeNameRes);
    }

    public void setValue(String value) {
        mBinding.value.setText(value);
    }

    public void setDescription(String description) {
        mBinding.description.setText(description);
        // Null or an empty string hides the line with GONE, so it takes no space; any non-empty
        // text, even a single space, keeps it visible.
        mBinding.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }
}
