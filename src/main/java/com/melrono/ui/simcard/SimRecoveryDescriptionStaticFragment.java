/*
 * Static screen describing SIM recovery; its single action button pushes the order screen onto the
 * routing activity's stack. It holds no state and needs no injection.
 */
package com.melrono.ui.simcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.databinding.FragmentSimRecoveryDescriptionStaticBinding;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;

public class SimRecoveryDescriptionStaticFragment extends BaseFragment {

    public static SimRecoveryDescriptionStaticFragment newInstance() {
        return new SimRecoveryDescriptionStaticFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSimRecoveryDescriptionStaticBinding binding = FragmentSimRecoveryDescriptionStaticBinding.inflate(inflater, container, false);
        // Each tap pushes a fresh RecoveryOrderSimFragment, so repeated taps can stack more than
        // one.
        binding.actionButton.setOnClickListener(view -> {
            getRoutingActivity().pushFragment(RecoveryOrderSimFragment.newInstance());
        });

        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.SimRecovery_Title);
    }

}
