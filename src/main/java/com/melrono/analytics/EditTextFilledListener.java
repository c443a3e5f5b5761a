/*
 * Runs a callback once, the first time the field holds text while not focused: either focus leaves
 * a non-empty field, or text changes while the field has no focus, such as text set from code. The
 * static onFilled keeps no reference; the instance lives on through the listeners it registers on
 * the EditText. Both paths go through the private onFilled, whose flag makes later events do
 * nothing.
 */
package com.melrono.analytics;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditTextFilledListener {

    public static void onFilled(EditText editText, Runnable onFilled) {
        new EditTextFilledListener(editText, onFilled);
    }

    private EditText mEditText;
    private View.OnFocusChangeListener mFocusChangeListener;
    private TextWatcher mTextWatcher;
    private Runnable mOnFilled;
    private boolean mFired;

    private EditTextFilledListener(EditText editText, Runnable onFilled) {
        mEditText = editText;
        mOnFilled = onFilled;
        mFired = false;
        // Focus loss with an empty field does nothing, so tabbing through leaves the callback
        // pending.
        mFocusChangeListener = (v, hasFocus) -> {
            if (!hasFocus && mEditText.getText().length() > 0)
                onFilled();
        };
        mTextWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (!mEditText.hasFocus() && s.length() > 0)
                    onFilled();
            }
        };
        // Replaces any focus listener already set on this EditText.
        mEditText.setOnFocusChangeListener(mFocusChangeListener);
        mEditText.addTextChangedListener(mTextWatcher);
    }

    private void onFilled() {
        // The flag is set after run, so if the callback throws it stays unset and a later event
        // may try again.
        if (!mFired) {
            mOnFilled.run();
            mFired = true;
        }
    }

}
