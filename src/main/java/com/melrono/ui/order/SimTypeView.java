/*
 * Shows one SIM card type as a row with a title, a description and a radio button. The checked
 * logic matches the delivery method row: the view keeps its own flag, mutes the radio listener
 * during setChecked, and calls the outside listener once per tap on the button or the row.
 * setSimCardType picks the title and description strings from the type.
 */
package com.melrono.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.melrono.model.order.storage.SimCardType;
import com.melrono.ui.order.databinding.ViewSimTypeBinding;

public class SimTypeView extends FrameLayout {

    private ViewSimTypeBinding mBinding;
    private boolean mChecked = false;

    private SimCardType mSimCardType;

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Set only around the radio update in setChecked, so that update does not come back as a
     * change made by the user.
     */
    private boolean mProgrammaticCheckedChange;

    public SimTypeView(Context context) {
        super(context);
        init(context);
    }

    public SimTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = ViewSimTypeBinding.inflate(LayoutInflater.from(context), this, true);

        mBinding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mProgrammaticCheckedChange) {
                return;
            }
            SimTypeView.this.mChecked = isChecked;
            if (SimTypeView.this.mOnCheckedChangeListener != null) {
                SimTypeView.this.mOnCheckedChangeListener.onCheckedChanged(mBinding.radioButton, SimTypeView.this.mChecked);
            }
        });

        // A row tap toggles the state, then notifies the outside listener once with the new value.
        mBinding.root.setOnClickListener(v -> {
            setChecked(!isChecked());
            if (SimTypeView.this.mOnCheckedChangeListener != null) {
                SimTypeView.this.mOnCheckedChangeListener.onCheckedChanged(mBinding.radioButton, isChecked());
            }
        });
    }

    public SimCardType getSimCardType() {
        return mSimCardType;
    }

    public void setSimCardType(SimCardType simCardType) {
        mSimCardType = simCardType;

        int title;
        int description;

        // Only ESIM and PLASTIC have texts. Any other value throws RuntimeException, and a null
        // type throws NullPointerException at the switch.
        switch (mSimCardType) {
            case ESIM:
                title = R.string.OrderSim_Types_Esim_Title;
                description = R.string.OrderSim_Types_Esim_Description;
                break;
            case PLASTIC:
                title = R.string.OrderSim_Types_Plastic_Title;
                description = R.string.OrderSim_Types_Plastic_Description;
                break;
            default:
                throw new RuntimeException("Unknown sim type: " + simCardType);
        }

        mBinding.title.setText(title);
        mBinding.description.setText(description);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Nothing happens when the state already matches, so the radio button is touched only on a
        // real change.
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
