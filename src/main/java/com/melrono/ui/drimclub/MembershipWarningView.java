/*
 * Shows a single line of text that explains why a club service is locked. The message is chosen
 * from the service's minimal membership level and the user's current level, and it is empty when
 * neither alert applies.
 */
package com.melrono.ui.drimclub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.databinding.ViewMembershipWarningBinding;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;

public class MembershipWarningView extends FrameLayout {

    public MembershipWarningView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MembershipWarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MembershipWarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MembershipWarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Set by init in every constructor, so setStatus can use it as soon as the view exists.
     */
    private ViewMembershipWarningBinding mBinding;

    private void init(Context context) {
        mBinding = ViewMembershipWarningBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * minimalLevel must be non-null because isTrial is called on it first. currentLevel may be
     * null, which stands for no membership.
     */
    public void setStatus(MembershipLevel minimalLevel, MembershipLevel currentLevel) {
        // Example: a non-trial minimum with a trial or null current level shows the premium-only
        // alert. A trial minimum with a null current level shows the trial alert. A trial minimum
        // with any current level leaves the text empty.
        if (!minimalLevel.isTrial() && (currentLevel == null || currentLevel.isTrial())) {
            mBinding.text.setText(R.string.Drimclub_Alert_AvailableForPremiumOnly);
        } else if (minimalLevel.isTrial() && currentLevel == null) {
            mBinding.text.setText(R.string.Drimclub_Alert_AvailableForTrial);
        } else {
            mBinding.text.setText("");
        }
    }
}
