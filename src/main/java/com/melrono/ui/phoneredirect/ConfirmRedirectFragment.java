/*
 * Screen where the user enters the code for redirecting a linked phone number and sends it for
 * confirmation. newInstance stores only the linked number's id in the arguments; onCreate injects
 * dependencies and then resolves that id through the redirect provider, failing at once if no
 * number is found. Pressing send runs the confirmation on the network scheduler, swaps the button
 * for a progress bar until the request ends, and on success opens the details screen for the
 * linked number the confirmation returned.
 */
package com.melrono.ui.phoneredirect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentConfirmRedirectBinding;
import com.melrono.di.Injector;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.TextInputUtils;

import javax.inject.Inject;

public class ConfirmRedirectFragment extends BaseFragment {

    public static final String ARGUMENT_LINKED_NUMBER_ID = "ARGUMENT_LINKED_NUMBER_ID";
    @Inject
    IPhoneRedirectProvider mPhoneRedirectProvider;
    private LinkedNumber mLinkedNumber;

    private FragmentConfirmRedirectBinding mBinding;

    public ConfirmRedirectFragment() {
    }

    public static ConfirmRedirectFragment newInstance(LinkedNumber linkedNumber) {
        Bundle args = new Bundle();
        // Only the id goes into the bundle, so a recreated fragment reloads the number from the
        // provider in onCreate.
        args.putLong(ARGUMENT_LINKED_NUMBER_ID, linkedNumber.getId());
        ConfirmRedirectFragment fragment = new ConfirmRedirectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookup below, because mPhoneRedirectProvider stays null until
        // injection fills it.
        Injector.userComponent().inject(this);

        mLinkedNumber = mPhoneRedirectProvider.getLinkedNumber(getArguments().getLong(ARGUMENT_LINKED_NUMBER_ID));
        if (mLinkedNumber == null) {
            throw new RuntimeException("Invalid linked phone number: " + getArguments().getLong(ARGUMENT_LINKED_NUMBER_ID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentConfirmRedirectBinding.inflate(inflater, container, false);
        mBinding.description.setText(
            getString(R.string.Numbers_Link_Confirm_Description, mLinkedNumber.getPhoneNumber().getDecoratedNumber())
        );
        // The text is read when the button is clicked, so the listener sends whatever the field
        // holds at that moment.
        mBinding.sendButton.setOnClickListener(view -> confirmPhone(mBinding.smsCodeEditText.getText().toString()));
        return mBinding.getRoot();
    }

    private void confirmPhone(String redirectionCode) {
        // An empty or null code sends nothing and leaves the button visible.
        if (TextUtils.isEmpty(redirectionCode)) {
            return;
        }
        mBinding.sendButton.setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Adding the subscription to mDisposeOnDestroy ties its lifetime to the fragment;
        // doFinally restores the button after success, error or disposal.
        mDisposeOnDestroy.add(
            mPhoneRedirectProvider.confirmPhoneNumberRedirect(mLinkedNumber, redirectionCode)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> {
                    mBinding.sendButton.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setVisibility(View.GONE);
                })
                .subscribe(
                    linkedNumber -> {
                        TextInputUtils.hideKeyboard(getActivity());
                        getRoutingActivity().pushFragment(LinkedNumberDetailsFragment.newInstance(linkedNumber));
                    },
                    e -> ServerErrorHandler.handleError(e, getContext(), true, null)
                )
        );
    }

    @Override
    public String getTitle() {
        return getString(R.string.Numbers_Link_Confirm_Title);
    }

}
