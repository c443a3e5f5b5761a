/*
 * Null-tolerant helpers that get, set, enable and validate the EditText inside a TextInputLayout,
 * plus one that hides the soft keyboard. The validators read through getText and show or clear
 * their message through setError. When the layout has no EditText, those helpers do nothing.
 */
package com.melrono.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputUtils {

    private TextInputUtils() {
    }

    /**
     * Returns null for a null layout, a missing EditText or a null Editable; otherwise the current
     * text, which may be "".
     */
    public static String getText(@Nullable TextInputLayout layout) {
        if (layout == null) {
            return null;
        }
        EditText editText = layout.getEditText();
        if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null) {
                return editText.getText().toString();
            }
        }
        return null;
    }

    public static void setText(TextInputLayout layout, String text) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * A null error clears the message and also turns error display off; a non-null one sets it and
     * turns display on. Without an EditText, nothing changes.
     */
    public static void setError(TextInputLayout layout, String error) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            if (error != null) {
                layout.setError(error);
                layout.setErrorEnabled(true);
            } else {
                layout.setError(null);
                layout.setErrorEnabled(false);
            }
        }
    }

    public static void setEnabled(TextInputLayout layout, boolean enabled) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    /**
     * Whitespace-only input counts as empty. A passing field has its earlier error cleared, so the
     * same call both sets and resets the message.
     */
    public static boolean fieldNotEmpty(TextInputLayout layout, String error) {
        String value = getText(layout);
        if (value == null || value.trim().isEmpty()) {
            setError(layout, error);
            return false;
        } else {
            setError(layout, null);
            return true;
        }
    }

    public static void setOnClickListener(TextInputLayout layout, View.OnClickListener onClickListener) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            editText.setOnClickListener(onClickListener);
        }
    }

    /**
     * The error always goes on the second layout. Cases: both null returns true; "1234" and "1234"
     * return true; "1234" and null return false; null and "1234" return false because first is
     * null. The comparison is exact and untrimmed.
     */
    public static boolean fieldsEqual(TextInputLayout firstLayout, TextInputLayout secondLayout, String error) {
        String first = getText(firstLayout);
        String second = getText(secondLayout);

        if ((first != null || second != null) &&
                (first == null || !first.equals(second))) {
            setError(secondLayout, error);
            return false;
        } else {
            setError(secondLayout, null);
            return true;
        }
    }

    /**
     * The window token comes from the focused view, so if nothing has focus the keyboard is left
     * as is.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
