/*
 * Shows a PIN lock screen with its own digit keypad and, when the device supports it, a
 * fingerprint dialog. Keypad taps append to the PIN field, and reaching four characters or
 * pressing Enter runs checkPin against the stored PIN from IPinCodeProvider. A PIN match calls
 * onAuthComplete, which unlocks the PIN provider and opens MainActivity. The cancel button asks
 * for confirmation through AlertDialogFragment. Its answer comes back in onDialogButtonPressed,
 * which clears the PIN, logs out and opens the unauthorized screen.
 */
package com.melrono.ui.pincode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.fingerprint.IFingerprintHelper;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.utils.FingerprintUtils;

import javax.inject.Inject;

public class AuthPinActivity extends AppCompatActivity implements FingerprintListener, AlertDialogFragment.OnDialogButtonPressedListener {

    /**
     * Tags the cancel confirmation, so onDialogButtonPressed can tell its button presses from
     * those of other dialogs.
     */
    private static final int CANCEL_DIALOG_ID = 0xa3;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AuthPinActivity.class);
        context.startActivity(intent);
    }


    @Inject
    IPinCodeProvider mPinCodeProvider;

    @Inject
    IUserProvider mUserProvider;

    @Inject
    IAuthorizationProvider mAuthorizationProvider;


    private EditText mPinEdit;


    /**
     * Fields are injected in the constructor, so the providers are in place before onCreate and
     * before any fingerprint callback.
     */
    public AuthPinActivity() {
        Injector.userComponent().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_pin);

        mPinEdit = (EditText) findViewById(R.id.pinInput);
        disableSoftInputFromAppearing(mPinEdit);

        findViewById(R.id.pinButton0).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(0)));
        findViewById(R.id.pinButton1).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(1)));
        findViewById(R.id.pinButton2).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(2)));
        findViewById(R.id.pinButton3).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(3)));
        findViewById(R.id.pinButton4).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(4)));
        findViewById(R.id.pinButton5).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(5)));
        findViewById(R.id.pinButton6).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(6)));
        findViewById(R.id.pinButton7).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(7)));
        findViewById(R.id.pinButton8).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(8)));
        findViewById(R.id.pinButton9).setOnClickListener(view -> mPinEdit.getText().append(String.valueOf(9)));


        // Enter runs checkPin on key down only, so the matching key up does not run it twice.
        // Other keys return false and get default handling.
        mPinEdit.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        checkPin();
                        return true;

                }
            }
            return false;
        });

        mPinEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // The check runs only at exactly four characters. A failed check clears the field,
                // and that change to length zero does not run checkPin again. For example, tapping
                // 1, 2, 3, 4 checks once, at the fourth tap.
                if (s.length() == 4) {
                    checkPin();
                }
            }
        });

        ImageButton authFingerprint = (ImageButton) findViewById(R.id.pinButtonFingerprint);
        if (FingerprintUtils.isFingerprintAvailable()) {
            // The fragment manager restores a dialog that was showing when the activity is
            // recreated. For that reason the automatic prompt appears only on first creation, and
            // the button can reopen it at any time.
            if (savedInstanceState == null) {
                new FingerprintFragment().show(getSupportFragmentManager(), null);
            }
            authFingerprint.setOnClickListener(view -> new FingerprintFragment().show(getSupportFragmentManager(), null));
        } else {
            authFingerprint.setVisibility(View.GONE);
        }

        findViewById(R.id.pinButtonCancel).setOnClickListener(view -> {
            new AlertDialogFragment.Builder(CANCEL_DIALOG_ID)
                    .setPositiveButton(R.string.Auth_Pin_CancelDialog_PositiveButton)
                    .setNegativeButton(R.string.Auth_Pin_CancelDialog_NegativeButton)
                    .setMessage(R.string.Auth_Pin_CancelDialog_Message)
                    .setCancelable(false)
                    .create()
                    .show(getSupportFragmentManager(), null);
        });

        findViewById(R.id.backspace).setOnClickListener(view -> {
            // Skipped on an empty field, where delete(-1, 0) would be out of range.
            if (mPinEdit.length() > 0) {
                mPinEdit.getText().delete(mPinEdit.length() - 1, mPinEdit.length());
            }
        });


    }


    /**
     * Sets a raw text input type and makes the text selectable. The field still takes the digits
     * appended by the keypad buttons.
     */
    public static void disableSoftInputFromAppearing(EditText editText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editText.setTextIsSelectable(true);
    }


    @Override
    public void onAuthComplete() {
        // Runs on a PIN match in checkPin, and also as the FingerprintListener callback that
        // FingerprintFragment passes to the fingerprint helper.
        mPinCodeProvider.unlockPinCode();

        MainActivity.startActivity(this);
    }


    @Override
    public void onAuthError(Throwable t) {

    }


    @Override
    public void onDialogButtonPressed(int dialogId, AlertDialogFragment dialog, int buttonWhich) {
        // Only the positive button of the cancel dialog acts. The negative button and other dialog
        // ids do nothing.
        switch (dialogId) {
            case CANCEL_DIALOG_ID:
                switch (buttonWhich) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // The stored PIN is cleared before logout starts, so it is gone even if
                        // logout never completes. The unauthorized screen opens after logout
                        // completes or fails.
                        mPinCodeProvider.setPinCode(null);
                        mAuthorizationProvider
                                .logout()
                                .subscribe(() -> {
                                    UnauthorizedActivity.startActivity(AuthPinActivity.this);
                                }, throwable -> {
                                    UnauthorizedActivity.startActivity(AuthPinActivity.this);
                                });
                        break;
                }
                break;
        }
    }


    private void checkPin() {
        // TextUtils.equals compares characters across the stored String and the Editable, so a
        // stored 1234 matches typed 1234. A null stored PIN never matches the non-null field text.
        if (TextUtils.equals(mPinCodeProvider.getPinCode(), mPinEdit.getText())) {
            onAuthComplete();
        } else {
            Toast.makeText(this, R.string.Auth_Pin_Error, Toast.LENGTH_SHORT).show();
            // Clearing lets the user retype from empty after the error toast.
            mPinEdit.getText().clear();
        }
    }


    /**
     * A non-cancelable fingerprint prompt. It listens only between onResume and onPause and
     * reports to its host activity.
     */
    public static class FingerprintFragment extends DialogFragment {

        @Inject
        IFingerprintHelper mFingerprintHelper;

        private FingerprintListener mFingerprintListener;


        public FingerprintFragment() {
            Injector.mainComponent().inject(this);
        }


        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The host activity is the callback handed to the fingerprint helper, so attaching to
            // any other host fails at once.
            if (!(context instanceof FingerprintListener)) {
                throw new RuntimeException("Activity must implements FingerprintListener");
            }

            mFingerprintListener = (FingerprintListener) context;

        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = getContext();

            // Cancelable is turned off on the fragment as well as the dialog, so back presses and
            // outside taps leave it open. Only the negative button, which has no handler,
            // dismisses it.
            setCancelable(false);
            return new AlertDialog.Builder(context)
                    .setNegativeButton(R.string.Auth_Pin_FingerprintDialog_NegativeButton, null)
                    .setView(R.layout.layout_auth_fingerprint)
                    .setCancelable(false)
                    .create();
        }


        @Override
        public void onResume() {
            super.onResume();

            // Paired with stopListening in onPause, so listening stops whenever the fragment
            // pauses and starts again on resume.
            mFingerprintHelper.startListening(mFingerprintListener);
        }


        @Override
        public void onPause() {
            super.onPause();

            mFingerprintHelper.stopListening(mFingerprintListener);
        }
    }
}
