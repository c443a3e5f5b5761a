/*
 * Forwards text watchers and editor action listeners to the EditText inside a Material
 * TextInputLayout, and skips the call when getEditText returns null.
 */
package com.melrono.ui.utils;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Attaches listeners to the EditText inside a TextInputLayout; a layout without one is left alone.
 */
public final class TextInputLayoutUtils {

    private TextInputLayoutUtils() {
    }

    public static void addTextChangedListener(TextInputLayout layout, TextWatcher watcher) {
        // getEditText is null while the layout holds no EditText.
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * The watcher must be the same one given to addTextChangedListener, because removal looks it
     * up in the EditText's own list.
     */
    public static void removeTextChangedListener(TextInputLayout layout, TextWatcher watcher) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.removeTextChangedListener(watcher);
        }
    }

    public static void setOnEditorActionListener(TextInputLayout layout, TextView.OnEditorActionListener listener) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            // This replaces any earlier editor action listener, as a TextView keeps only one.
            editText.setOnEditorActionListener(listener);
        }
    }
}
