/*
 * Shows the profile editing screen: onStart asks the user provider to refresh the customer and
 * subscribes to its observable, and each snapshot is copied into the form fields. On save, the
 * phone text is stripped of separators and validated, then sent through updateCustomer while a
 * progress dialog is shown. mBinding is created in onCreateView and used by both the subscription
 * and the save handler, so both need the view to exist. Injection in onCreate must happen before
 * onStart, because onStart reads mUserProvider.
 */
package com.melrono.ui.profile;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentMyProfileBinding;
import com.melrono.di.Injector;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.alerts.DialogFragmentUtils;
import com.melrono.ui.alerts.ProgressDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.InternationalPhoneNumber;
import com.melrono.utils.InternationalPhoneNumberTextWatcher;
import com.melrono.utils.TextInputUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Profile editing screen.
 */
public class MyProfileFragment extends BaseFragment implements MyProfileActionHandler {
    /**
     * The class-name prefix keeps this tag apart from other fragments' dialogs, so the dismiss in
     * doFinally finds the dialog that onSaveSettingsClick showed.
     */
    private static final String PROGRESS_DIALOG_TAG = MyProfileFragment.class.getCanonicalName() + ".PROGRESS_DIALOG_TAG";

    @Inject
    IUserProvider mUserProvider;

    @Inject
    IPathGuard mPathGuard;

    private Customer mCustomer;

    private FragmentMyProfileBinding mBinding;

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentMyProfileBinding.inflate(inflater, container, false);

        // The first watcher formats the number. The second clears any validation error on every
        // edit, so a message from a rejected save disappears as soon as the user types.
        mBinding.phoneEditText.addTextChangedListener(new InternationalPhoneNumberTextWatcher());
        mBinding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.phoneInput.setError(null);
            }
        });
        // Removes every character except digits, parentheses, plus, space and hyphen. For example,
        // typing "+1 (555) 12a3" leaves "+1 (555) 123".
        mBinding.phoneEditText.setFilters(new InputFilter[] { (source, start, end, dest, dstart, dend) ->
                source.toString().replaceAll("[^0-9)(+ -]", "") });
        mBinding.setActionHandler(this);

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.MyProfile_Title);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refresh is requested before subscribing; the subscription then delivers the current
        // snapshot and later ones until onStop disposes mDisposeOnStop.
        mUserProvider.getCustomerNetworkResource().updateIfNeeded();

        // The observable is subscribed on the database scheduler, and results are moved to the UI
        // scheduler because updateWithCustomer writes to views.
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(customerSnapshot -> updateWithCustomer(customerSnapshot.getData())));
    }

    @Override
    public void onStop() {
        super.onStop();

        TextInputUtils.hideKeyboard(getActivity());
    }

    /**
     * A null customer is stored but leaves the fields as they were. A customer without a phone
     * clears the phone field instead of keeping old text.
     */
    private void updateWithCustomer(final Customer customer) {
        mCustomer = customer;

        if (customer != null) {
            mBinding.firstNameEditText.setText(customer.getFirstName());
            mBinding.lastNameEditText.setText(customer.getLastName());
            mBinding.emailEditText.setText(customer.getEmail());
            if (customer.getPhone() != null) {
                mBinding.phoneEditText.setText(customer.getPhone().getDecoratedNumber());
            } else {
                mBinding.phoneEditText.setText("");
            }
        }
    }

    @Override
    public void onSaveSettingsClick(final View button) {
        // Separators are dropped before validating and sending, so "+1 (555) 123" becomes
        // "+1555123".
        String phoneNumber = PhoneNumberUtils.stripSeparators(mBinding.phoneEditText.getText().toString());

        // An empty number skips validation and is sent as is. A non-empty number that is not
        // international shows an error on the phone input and stops here, with no request sent.
        if (!TextUtils.isEmpty(phoneNumber) && !InternationalPhoneNumber.isInternationalNumber(phoneNumber)) {
            mBinding.phoneInput.requestFocus();
            mBinding.phoneInput.setError(getString(R.string.Voip_NonInternationalNumber_Message_Short));
            return;
        }

        // The dialog is shown before the request starts, and doFinally dismisses it after either
        // success or error.
        ProgressDialogFragment.show(getChildFragmentManager(), 0, R.string.Generic_Progress, PROGRESS_DIALOG_TAG);

        // This request is held by mDisposeOnDestroy, not mDisposeOnStop, so it keeps running
        // across onStop until the fragment is destroyed. Only the stripped phone number is passed
        // to updateCustomer.
        mDisposeOnDestroy.add(
                mUserProvider.updateCustomer(phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> DialogFragmentUtils.dismiss(getChildFragmentManager(), PROGRESS_DIALOG_TAG))
                        .subscribe(customer -> {
                                    AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.MyProfile_UpdateProfile_Success);
                                },
                                e -> ServerErrorHandler.handleError(e, getContext(), true, null)
                        ));
    }
}
