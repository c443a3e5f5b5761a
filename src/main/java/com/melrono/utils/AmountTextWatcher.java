package com.melrono.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the amount typed into a field. Only a whole number that fits an int is reported, so the
 * listener can parse it as is; empty or other text is ignored.
 */
public class AmountTextWatcher implements TextWatcher {

    public interface OnAmountChangeListener {
        void onAmountChange(String newAmount);
    }

    private final OnAmountChangeListener mListener;

    public AmountTextWatcher(OnAmountChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amount = s.toString();
        if (amount.matches("\\d{1,9}")) {
            mListener.onAmountChange(amount);
        }
    }
}
