/*
 * InputFilter that drops each typed or pasted character outside the chosen alphabet (Cyrillic or
 * Latin, checked one character at a time through CyrillicUtils) and shows an error on the given
 * TextInputLayout when it drops any. When every character passes, it clears the error and returns
 * null, which tells Android to keep the input unchanged.
 */
package com.melrono.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Фильтр позволяет ввод только соответствующих языков
 */
public class LanguageInputFilter implements InputFilter {
    private final TextInputLayout mLayout;
    @StringRes
    private final int mErrorText;
    private final AllowedSymbols mAllowedSymbols;

    public LanguageInputFilter(AllowedSymbols allowedSymbols, TextInputLayout layout, @StringRes int errorText) {
        mAllowedSymbols = allowedSymbols;
        mLayout = layout;
        mErrorText = errorText;
    }

    private boolean isAllSymbolsValid(String string) {
        switch (mAllowedSymbols) {
        case CYRILLIC:
            return CyrillicUtils.containsOnlyCyrillic(string);

        case LATIN:
            return CyrillicUtils.containsOnlyLatin(string);

        default:
            // Reached only if AllowedSymbols gains a constant without a branch here.
            throw new RuntimeException("Unknown symbols: " + mAllowedSymbols);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder stringBuilder = new StringBuilder(end - start);
        boolean allValid = true;
        for (int i = start ; i < end ; i++) {
            // Each character is checked on its own as a one-character string, so valid characters
            // survive even when mixed with invalid ones.
            if (isAllSymbolsValid(source.subSequence(i, i+1).toString())) {
                stringBuilder.append(source.charAt(i));
            } else {
                allValid = false;
            }
        }

        // Deletions arrive with start equal to end, so the loop is skipped and the error is
        // cleared as well.
        if (allValid) {
            mLayout.setError(null);
            mLayout.setErrorEnabled(false);
            return null;
        }

        mLayout.setError(mLayout.getContext().getString(mErrorText));

        if (source instanceof Spanned) {
            // For styled input, spans from source starting at start over the kept length are
            // copied onto the filtered text.
            SpannableString sp = new SpannableString(stringBuilder);
            TextUtils.copySpansFrom((Spanned)source, start, stringBuilder.length(), null, sp, 0);
            return sp;
        } else {
            return stringBuilder;
        }
    }

    public enum AllowedSymbols {
        CYRILLIC,
        LATIN
    }
}
