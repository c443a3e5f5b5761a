package com.melrono.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Forwards TextWatcher callbacks to a Delegate, adding the owning TextInputLayout. One delegate
 * can therefore serve several fields and still tell them apart.
 */
public class TextInputLayoutWatcher implements TextWatcher {
    protected final TextInputLayout mInputLayout;
    private final Delegate mDelegate;

    public static TextInputLayoutWatcher wrap(TextInputLayout inputLayout, Delegate delegate) {
        // Fails fast here; otherwise the listener call below would fail with a
        // NullPointerException.
        if (inputLayout.getEditText() == null) {
            throw new IllegalArgumentException("TextInputLayout should contain an EditText");
        }

        TextInputLayoutWatcher watcher = new TextInputLayoutWatcher(inputLayout, delegate);
        // The watcher stays attached until removed from the EditText. Keep the returned instance
        // to pass to removeTextChangedListener.
        inputLayout.getEditText().addTextChangedListener(watcher);
        return watcher;
    }

    /**
     * Private, so wrap is the only way to build one, and every instance is already attached.
     */
    private TextInputLayoutWatcher(TextInputLayout inputLayout, Delegate delegate) {
        mDelegate = delegate;
        mInputLayout = inputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        mDelegate.beforeTextChanged(mInputLayout, text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        mDelegate.onTextChanged(mInputLayout, text, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made to the Editable inside the delegate fire these callbacks again.
        mDelegate.afterTextChanged(mInputLayout, s);
    }

    /**
     * Every callback is a no-op, so subclasses override only the ones they need.
     */
    public static abstract class Delegate {

        /**
         * Called before the count characters beginning at start within text
         * are replaced by new text with length after.
         */
        public void beforeTextChanged(TextInputLayout inputLayout, CharSequence text, int start, int count, int after) {
        }

        /**
         * Called after the count characters beginning at start within text
         * have replaced old text that had length before.
         */
        public void onTextChanged(TextInputLayout inputLayout, CharSequence text, int start, int before, int count) {
        }

        /**
         * Called after the text of the editable has been changed.
         */
        public void afterTextChanged(TextInputLayout inputLayout, Editable editable) {
        }
    }
}
