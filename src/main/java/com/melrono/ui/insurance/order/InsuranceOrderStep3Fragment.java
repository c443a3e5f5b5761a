/*
 * Third order step, which hosts a payment fragment declared in its layout. Form validity and the
 * chosen payment method are both read from that child, which is looked up by id on each call.
 */
package com.melrono.ui.insurance.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.databinding.FragmentInsuranceOrderStep3Binding;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.ui.payment.card.PaymentFragment;

public class InsuranceOrderStep3Fragment extends InsuranceOrderStepFragment {

    private FragmentInsuranceOrderStep3Binding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsuranceOrderStep3Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    private PaymentFragment findPaymentFragment() {
        // The lookup runs on each call, so answers reflect the child's current selection; it
        // requires a PaymentFragment attached under this id.
        return (PaymentFragment) getChildFragmentManager().findFragmentById(R.id.payment_fragment);
    }

    @Override
    public boolean verifyForm() {
        return findPaymentFragment().isValidCardSelected();
    }

    public PaymentMethod getPaymentMethod() {
        return findPaymentFragment().getSelectedPaymentMethod();
    }
}
