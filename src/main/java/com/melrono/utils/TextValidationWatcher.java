/*
 * A TextWatcher that reports, after each edit, only whether the field is now empty, tagged with a
 * caller-chosen field id so one listener can serve several fields.
 */
package com.melrono.utils;

import android.text.Editable;
import android.text.TextWatcher;

public class TextValidationWatcher implements TextWatcher {

    private TextChangeListener mListener;
    private int mFieldId;

    public interface TextChangeListener {
        void onTextChange(int fieldId, boolean isEmpty);
    }

    public TextValidationWatcher(TextChangeListener listener, int fieldId) {
        mListener = listener;
        mFieldId = fieldId;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // A null listener gets no callbacks. Only length is checked, so whitespace-only text
        // counts as non-empty.
        if (mListener != null) {
            mListener.onTextChange(mFieldId, s.length() == 0);
        }
    }
}
