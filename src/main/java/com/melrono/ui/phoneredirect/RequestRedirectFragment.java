/*
 * Screen where the user enters a phone number and asks for it to be linked. onCreate injects the
 * redirect provider through the user component, and onCreateView inflates the binding and wires up
 * the number formatter and the send button. sendSms runs the request on the network scheduler,
 * swaps the button for a progress bar and handles the result on the UI scheduler. Success pushes
 * ConfirmRedirectFragment with the returned linked number, and an error goes to
 * ServerErrorHandler.
 */
package com.melrono.ui.phoneredirect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentRequestRedirectBinding;
import com.melrono.di.Injector;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.InternationalPhoneNumberTextWatcher;

import javax.inject.Inject;

public class RequestRedirectFragment extends BaseFragment {

    private FragmentRequestRedirectBinding mBinding;

    @Inject
    IPhoneRedirectProvider mPhoneRedirectProvider;

    /**
     * The arguments Bundle is set but empty, so the screen needs no input to start.
     */
    public static RequestRedirectFragment newInstance() {
        Bundle args = new Bundle();
        RequestRedirectFragment fragment = new RequestRedirectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the user can tap send, because the click handler uses
        // mPhoneRedirectProvider.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRequestRedirectBinding.inflate(inflater, container, false);
        mBinding.phoneNumberEditText.addTextChangedListener(new InternationalPhoneNumberTextWatcher());
        // The field's text is read when the button is clicked, not when the view is created, so
        // the request gets exactly what is shown, including any formatting the watcher added.
        mBinding.sendButton.setOnClickListener(view -> sendSms(mBinding.phoneNumberEditText.getText().toString()));
        return mBinding.getRoot();
    }

    private void sendSms(String phone) {
        // Only a null or zero-length string is rejected here. A string of spaces, for example,
        // passes this check and is sent.
        if (TextUtils.isEmpty(phone)) return;
        // Hiding the button stops a second tap from starting a duplicate request while one is
        // still running.
        mBinding.sendButton.setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mDisposeOnDestroy.add(mPhoneRedirectProvider.requestPhoneNumberRedirect(new PhoneNumber(phone, false))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> {
                    mBinding.sendButton.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setVisibility(View.GONE);
                })
                .subscribe(linkedNumber -> {
                    getRoutingActivity().pushFragment(ConfirmRedirectFragment.newInstance(linkedNumber));
                }, error -> {
                    ServerErrorHandler.handleError(error, getContext(), true, null);
                }));
    }

    @Override
    public String getTitle() {
        return getString(R.string.Numbers_Link_Request_Title);
    }
}
