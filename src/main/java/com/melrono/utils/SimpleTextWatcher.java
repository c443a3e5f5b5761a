/*
 * Adapts Android's three-callback text watcher to a one-method listener that receives the full
 * text as a String after each edit.
 */
package com.melrono.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that passes the text, after each change, to a single listener.
 */
public class SimpleTextWatcher implements TextWatcher {

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    private final OnTextChangedListener mListener;

    public SimpleTextWatcher(OnTextChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * This is the only callback that forwards anything. It fires once per change, after the edit
     * is applied, so the listener always sees the final text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        mListener.onTextChanged(s.toString());
    }
}
