/*
 * Shows the completion screen for an insurance order, with an optional cashback line and a button
 * that pops this fragment through the routing activity. The cashback Money is passed to
 * newInstance, stored as a serializable argument and read back in onCreateView.
 */
package com.melrono.ui.insurance.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.databinding.FragmentInsuranceOrderCompleteBinding;
import com.melrono.model.payment.Money;
import com.melrono.ui.base.BaseFragment;

public class InsuranceOrderComplete extends BaseFragment {

    private static final String ARGUMENT_CASHBACK = "cashback";

    private FragmentInsuranceOrderCompleteBinding mBinding;

    public static InsuranceOrderComplete newInstance(Money cashback) {
        Bundle args = new Bundle();
        // Keeping the cashback in the arguments bundle lets it be restored when the system
        // recreates the fragment.
        args.putSerializable(ARGUMENT_CASHBACK, cashback);

        InsuranceOrderComplete fragment = new InsuranceOrderComplete();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        mBinding = FragmentInsuranceOrderCompleteBinding.inflate(inflater, container, false);

        Money cashback = (Money) getArguments().getSerializable(ARGUMENT_CASHBACK);
        // When the cashback is null or zero, the line is hidden. Otherwise toString(0, 2) formats
        // the amount into the cashback string.
        if (cashback != null && !cashback.isZero()) {
            mBinding.cashback.setVisibility(View.VISIBLE);
            mBinding.cashback.setText(
                    getString(R.string.Insurance_Complete_Cashback, cashback.toString(0, 2)));

        } else {
            mBinding.cashback.setVisibility(View.GONE);
        }

        mBinding.completeButton.setOnClickListener(view -> {

            // The complete button only pops the current fragment, and the routing activity decides
            // what screen appears next.
            getRoutingActivity().popFragment();
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Insurance_Title);
    }

}
