/*
 * Switches a PIN field between a success look, a check drawable at the end with no error, and an
 * error look, a message on the layout with no drawable. The returned watcher resets both looks on
 * any edit.
 */
package com.melrono.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.melrono.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PinUtils {

    public static void setSuccess(EditText editText, TextInputLayout layout) {
        // Zero means no drawable, so only the right-hand slot gets the check icon.
        editText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_check, 0);
        layout.setError(null);
    }

    public static void setError(EditText editText, TextInputLayout layout, @StringRes int errorResId) {
        layout.setError(editText.getContext().getString(errorResId));
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public static TextWatcher getTextCleanOnInputWatcher(EditText editText, TextInputLayout layout) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                layout.setError(null);
            }
        };
    }

    private PinUtils() {
    }
}
