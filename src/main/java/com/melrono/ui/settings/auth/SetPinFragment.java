/*
 * Sets a new four-character PIN by entering it twice. Both fields record themselves in
 * mFocusedEdit when they gain focus and are validated when they lose it. checkPin runs on the
 * Enter key in the first field and whenever either field reaches exactly four characters. It uses
 * mFocusedEdit to decide what to do: a complete first PIN moves focus to the repeat field, and a
 * matching repeat stores the PIN, sets RESULT_OK and pops the screen.
 */
package com.melrono.ui.settings.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melrono.R;
import com.melrono.databinding.FragmentAuthSetPinBinding;
import com.melrono.di.Injector;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.PinUtils;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class SetPinFragment extends BaseFragment {

    @Inject
    IPinCodeProvider mPinCodeProvider;
    /**
     * Set in onCreateView; every listener and checkPin read the views through it.
     */
    private FragmentAuthSetPinBinding mBinding;
    // Save focused editText for detect who editText has closed
    private EditText mFocusedEdit;

    public static SetPinFragment newInstance() {
        return new SetPinFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, whose flow reaches mPinCodeProvider through
        // checkPin.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAuthSetPinBinding.inflate(inflater, container, false);

        // Only the first field has this listener; the repeat field reaches checkPin only through
        // its text watcher.
        mBinding.pinEditText.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_DOWN keeps a single Enter press from calling checkPin twice;
            // returning true consumes the key.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        checkPin();
                        return true;
                    default:
                        break;
                }
            }

            // Other keys, and Enter's ACTION_UP, pass on to the EditText.
            return false;
        });

        mBinding.pinEditText.addTextChangedListener(getTextWatcher(mBinding.pinEditText, mBinding.pinInput));

        mBinding.pinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validatePassword(mBinding.pinEditText, mBinding.pinInput);
            } else {
                // Records the active field so that checkPin knows which of the two is being
                // completed.
                mFocusedEdit = mBinding.pinEditText;
            }
        });

        mBinding.repeatPinEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                validateRepeatPassword(mBinding.repeatPinEditText, mBinding.repeatPinInput, mBinding.pinEditText);
            } else {
                mFocusedEdit = mBinding.repeatPinEditText;
            }
        });

        mBinding.repeatPinEditText.addTextChangedListener(getTextWatcher(mBinding.repeatPinEditText, mBinding.repeatPinInput));

        return mBinding.getRoot();
    }

    private void checkPin() {
        // No field has gained focus yet, so there is no way to know which one is being completed.
        if (mFocusedEdit == null) {
            return;
        }

        if (mFocusedEdit.getText().length() == 4) {
            // Active editText isPinEdit
            if (mFocusedEdit.equals(mBinding.pinEditText)) {
                // The length is 4 here, so this always marks the first field as a success.
                validatePassword(mBinding.pinEditText, mBinding.pinInput);

                // Switch focus to repeat password
                mBinding.repeatPinEditText.requestFocus();
            } else {
                // Passwords are same
                if (TextUtils.equals(mBinding.pinEditText.getText(), mBinding.repeatPinEditText.getText())) {
                    // The PIN is stored before the result is set and the screen is popped.
                    mPinCodeProvider.setPinCode(mBinding.pinEditText.getText().toString());

                    // RESULT_OK is what AuthSettingsFragment checks before it turns the PIN switch
                    // on.
                    setResult(Activity.RESULT_OK, null);
                    getRoutingActivity().popFragment();
                } else {
                    // A mismatch keeps the screen open, with both fields as typed.
                    PinUtils.setError(mBinding.repeatPinEditText, mBinding.repeatPinInput, R.string.Auth_Pin_Change_Error_NotSame);
                }
            }
        } else {
            // Active editText isPinEdit
            if (mFocusedEdit.equals(mBinding.pinEditText)) {
                // For example, pressing Enter with "12" in the first field shows the length error.
                PinUtils.setError(mBinding.pinEditText, mBinding.pinInput, R.string.Auth_Pin_Change_Error_Length);
            } else {
                PinUtils.setError(mBinding.repeatPinEditText, mBinding.repeatPinInput, R.string.Auth_Pin_Change_Error_Length);
            }
        }
    }

    private void validatePassword(EditText input, TextInputLayout layout) {
        // EditText.length() is the length of its current text.
        if (input.length() == 4) {
            PinUtils.setSuccess(input, layout);
        } else {
            PinUtils.setError(input, layout, R.string.Auth_Pin_Change_Error_Length);
        }
    }

    private void validateRepeatPassword(EditText repeatInput, TextInputLayout repeatLayout, EditText firstEdit) {
        // Length comes before equality, so a short repeat shows the length error, not the mismatch
        // error.
        if (repeatInput.length() != 4) {
            PinUtils.setError(repeatInput, repeatLayout, R.string.Auth_Pin_Change_Error_Length);
        } else if (TextUtils.equals(firstEdit.getText().toString(), repeatInput.getText().toString())) {
            PinUtils.setSuccess(repeatInput, repeatLayout);
        } else {
            PinUtils.setError(repeatInput, repeatLayout, R.string.Auth_Pin_Change_Error_NotSame);
        }
    }

    /**
     * Each watcher is bound to one field and its layout, but checkPin acts on mFocusedEdit, not on
     * the field that changed.
     */
    private TextWatcher getTextWatcher(EditText editText, TextInputLayout inputLayout) {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Clears the error on every edit, so a stale message vanishes as soon as the user
                // types.
                inputLayout.setError(null);
                // Removes all four compound drawables from the field.
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // Only exactly four characters trigger the check: typing a fifth does not, and
                // deleting back to four does again.
                if (s.length() == 4) {
                    checkPin();
                }
            }
        };
    }
}
