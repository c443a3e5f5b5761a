/*
 * Moves focus to the next view on the right once the EditText holds exactly the configured number
 * of characters, such as one block of a card number; a length of -1 turns this off.
 */
package com.melrono.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class CardTextWatcher implements TextWatcher {
    private EditText mEditText;
    private int mTextLength;

    public CardTextWatcher(EditText editText, int length) {
        mEditText = editText;
        mTextLength = length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mEditText.getText().length() == mTextLength && mTextLength != -1) {
            mEditText.focusSearch(View.FOCUS_RIGHT).requestFocus();
        }
    }
}
