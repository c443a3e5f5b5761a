/*
 * Shows one delivery method as a row with a title, an optional description, a price and time line,
 * an optional tag and a radio button, and keeps its own checked flag in step with that button. A
 * tap on the radio button or on the whole row ends in one call to an outside
 * OnCheckedChangeListener. setChecked moves the button without calling that listener.
 * setDeliveryMethod fills the texts and needs a non-null method, since its getters are read at
 * once.
 */
package com.melrono.ui.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.melrono.model.order.storage.DeliveryMethod;
import com.melrono.ui.order.databinding.ViewDeliveryMethodBinding;
import com.melrono.utils.LocaleUtils;

public class DeliveryMethodView extends FrameLayout {

    private ViewDeliveryMethodBinding mBinding;

    /**
     * Holds the value isChecked returns; both setChecked and direct taps on the radio button
     * update it.
     */
    private boolean mChecked = false;

    private DeliveryMethod mDeliveryMethod;

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * True only while setChecked pushes the value into the radio button. CompoundButton calls the
     * button's listener synchronously, so the flag makes that listener return early instead of
     * reporting a change the user never made.
     */
    private boolean mProgrammaticCheckedChange;

    public DeliveryMethodView(Context context) {
        super(context);
        init(context);
    }

    public DeliveryMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = ViewDeliveryMethodBinding.inflate(LayoutInflater.from(context), this, true);

        // A direct tap on the radio button copies its new state into mChecked and forwards it to
        // the outside listener.
        mBinding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mProgrammaticCheckedChange) {
                return;
            }
            DeliveryMethodView.this.mChecked = isChecked;
            if (DeliveryMethodView.this.mOnCheckedChangeListener != null) {
                DeliveryMethodView.this.mOnCheckedChangeListener.onCheckedChanged(mBinding.radioButton, DeliveryMethodView.this.mChecked);
            }
        });

        // A tap elsewhere on the row toggles the state, so tapping a checked row unchecks it. From
        // false, setChecked(true) moves the button with the radio listener muted, then this block
        // reports true once.
        mBinding.root.setOnClickListener(v -> {
            setChecked(!isChecked());
            if (DeliveryMethodView.this.mOnCheckedChangeListener != null) {
                DeliveryMethodView.this.mOnCheckedChangeListener.onCheckedChanged(mBinding.radioButton, isChecked());
            }
        });
    }

    public DeliveryMethod getDeliveryMethod() {
        return mDeliveryMethod;
    }

    public void setDeliveryMethod(DeliveryMethod deliveryMethod) {
        mDeliveryMethod = deliveryMethod;

        mBinding.title.setText(mDeliveryMethod.getTitle());
        // An empty or null description keeps its space as INVISIBLE, while an empty tag below
        // collapses with GONE.
        if (!TextUtils.isEmpty(mDeliveryMethod.getDescription())) {
            mBinding.description.setVisibility(VISIBLE);
            mBinding.description.setText(mDeliveryMethod.getDescription());
        } else {
            mBinding.description.setVisibility(INVISIBLE);
        }
        // Price and time are joined as "price / time" using the app's selected locale.
        mBinding.priceAndTime.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%s / %s",
                mDeliveryMethod.getPriceDescription(), mDeliveryMethod.getTimeDescription()));

        if (!TextUtils.isEmpty(mDeliveryMethod.getTag())) {
            mBinding.tag.setVisibility(VISIBLE);
            mBinding.tag.setText(mDeliveryMethod.getTag());
        } else {
            mBinding.tag.setVisibility(GONE);
        }


    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            mProgrammaticCheckedChange = true;
            mBinding.radioButton.setChecked(mChecked);
            mProgrammaticCheckedChange = false;
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
