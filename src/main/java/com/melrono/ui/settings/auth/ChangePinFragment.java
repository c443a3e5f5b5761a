/*
 * Lets the user replace an existing four-character PIN through old, new and confirm fields. Each
 * field is validated when it loses focus and has a PinUtils watcher attached. The save button runs
 * validateAll, which checks the old PIN against the stored one, then the new PIN's length, then
 * the confirmation against the new PIN. Only if all three pass does it store the new PIN, and the
 * screen is popped from the callback of the success message.
 */
package com.melrono.ui.settings.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melrono.R;
import com.melrono.databinding.FragmentChangePinBinding;
import com.melrono.di.Injector;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.PinUtils;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class ChangePinFragment extends BaseFragment {

    /**
     * Set in onCreate, so it is not yet available to code that runs before that.
     */
    @Inject
    IPinCodeProvider mPinCodeProvider;
    private FragmentChangePinBinding mBinding;

    public static ChangePinFragment newInstance() {
        return new ChangePinFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, whose listeners read mPinCodeProvider.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentChangePinBinding.inflate(inflater, container, false);

        // Validation runs on losing focus, so an error shows as soon as the user leaves the field.
        mBinding.oldPinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateOldPassword(mBinding.oldPinEditText, mBinding.oldPinInput);
            }
        });

        mBinding.oldPinEditText.addTextChangedListener(PinUtils.getTextCleanOnInputWatcher(mBinding.oldPinEditText, mBinding.oldPinInput));

        mBinding.newPinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateNewPassword(mBinding.newPinEditText, mBinding.newPinInput);
            }
        });

        mBinding.newPinEditText.addTextChangedListener(PinUtils.getTextCleanOnInputWatcher(mBinding.newPinEditText, mBinding.newPinInput));

        mBinding.confirmPinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The confirmation is checked against the new field's current text, so editing the
                // new PIN later is caught again on save.
                validateConfirmPassword(mBinding.confirmPinEditText, mBinding.confirmPinInput, mBinding.newPinEditText);
            }
        });

        mBinding.confirmPinEditText.addTextChangedListener(PinUtils.getTextCleanOnInputWatcher(mBinding.confirmPinEditText, mBinding.confirmPinInput));

        mBinding.pinSaveButton.setOnClickListener(v -> {
            // A failing check leaves the PIN untouched and only marks the fields in error.
            if (validateAll(mBinding.newPinEditText, mBinding.newPinInput, mBinding.oldPinEditText, mBinding.oldPinInput, mBinding.confirmPinEditText, mBinding.confirmPinInput)) {
                // At this point the new field has four characters and equals the confirm field.
                mPinCodeProvider.setPinCode(mBinding.newPinEditText.getText().toString());

                // The screen is popped only from this callback, not right after saving.
                AlertDialogFragment.showSimpleMessage(getContext(), R.string.Auth_Pin_Change_Success, dialog -> {
                    getRoutingActivity().popFragment();
                });
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Auth_Pin_Change_Title);
    }

    /**
     * Checks length only: "123" fails and "abcd" passes, because there is no digit test here.
     */
    private boolean validateNewPassword(EditText editText, TextInputLayout input) {

        if (isPasswordValid(editText.getText().toString())) {
            PinUtils.setSuccess(editText, input);
            return true;
        } else {
            PinUtils.setError(editText, input, R.string.Auth_Pin_Change_Error_Length);
            return false;
        }
    }

    private boolean validateOldPassword(EditText oldPinEditText, TextInputLayout oldPinInput) {

        if (isOldPasswordValid(oldPinEditText.getText().toString())) {
            PinUtils.setSuccess(oldPinEditText, oldPinInput);
            return true;
        } else {
            PinUtils.setError(oldPinEditText, oldPinInput, R.string.Auth_Pin_Change_Error_OldPassword);
            return false;
        }
    }

    private boolean validateConfirmPassword(EditText confirmPinEditText, TextInputLayout confirmPinInput, EditText newPassword) {

        // Length is checked first, so new "1234" with confirm "12" shows the length error rather
        // than the mismatch error.
        if (!isPasswordValid(confirmPinEditText.getText().toString())) {
            PinUtils.setError(confirmPinEditText, confirmPinInput, R.string.Auth_Pin_Change_Error_Length);
            return false;
        }

        // TextUtils.equals compares the two strings by content.
        if (TextUtils.equals(newPassword.getText().toString(), confirmPinEditText.getText().toString())) {
            PinUtils.setSuccess(confirmPinEditText, confirmPinInput);
            return true;
        } else {
            PinUtils.setError(confirmPinEditText, confirmPinInput, R.string.Auth_Pin_Change_Error_NotSame);
            return false;
        }
    }

    private boolean validateAll(EditText newPinEditText, TextInputLayout newPinInput, EditText oldPinEditText, TextInputLayout oldPinInput,
                                EditText confirmPinEditText, TextInputLayout confirmPinInput) {

        // The && short-circuits, so with a wrong old PIN the new and confirm fields are not
        // re-marked and keep their last state.
        return validateOldPassword(oldPinEditText, oldPinInput) &&
                validateNewPassword(newPinEditText, newPinInput) &&
                validateConfirmPassword(confirmPinEditText, confirmPinInput, newPinEditText);
    }

    private boolean isOldPasswordValid(String password) {
        // Empty and length tests come first, so the stored PIN is read only for four-character
        // input; "12345" is rejected without reading it.
        return !TextUtils.isEmpty(password) && password.length() == 4 && mPinCodeProvider.getPinCode().equals(password);
    }

    private boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && password.length() == 4;
    }
}
