/*
 * Wraps the platform PhoneNumberFormattingTextWatcher and, after each edit, turns a leading "8"
 * (except "80") into "+7". The mSelfChange flag keeps the before and on callbacks caused by this
 * watcher's own replace from reaching the delegate.
 */
package com.melrono.utils;

import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;

import com.melrono.base.R;
import com.melrono.core.BaseApplication;

public class InternationalPhoneNumberTextWatcher implements TextWatcher {
    private PhoneNumberFormattingTextWatcher mPhoneNumberFormattingTextWatcher;
    private boolean mSelfChange;

    public InternationalPhoneNumberTextWatcher() {
        // On Lollipop and above the formatter takes its country code from the Language_Code string
        // resource; older versions fall back to the default-locale constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPhoneNumberFormattingTextWatcher = new PhoneNumberFormattingTextWatcher(
                    BaseApplication.getContext().getString(R.string.Language_Code));
        } else {
            mPhoneNumberFormattingTextWatcher = new PhoneNumberFormattingTextWatcher();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mSelfChange) {
            return;
        }

        mPhoneNumberFormattingTextWatcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mSelfChange) {
            return;
        }

        mPhoneNumberFormattingTextWatcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        mPhoneNumberFormattingTextWatcher.afterTextChanged(s);

        String str = s.toString();
        // A lone "8" is left until a second character arrives, so "80" can be told apart; for
        // example "89" becomes "+79".
        if (str.length() < 2) {
            return;
        }

        if (str.startsWith("8") && !str.startsWith("80")) {
            mSelfChange = true;
            // replace re-enters afterTextChanged, which mSelfChange does not guard, but the text
            // then starts with "+" and is not replaced again.
            s.replace(0, 1, "+7");
            mSelfChange = false;
        }
    }
}
