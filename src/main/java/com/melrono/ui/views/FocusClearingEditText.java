/*
 * Text field that drops focus and hides the keyboard on the Done action or when the back key is
 * released. Every constructor installs its own editor-action listener on the superclass. The
 * overridden setter only stores the caller's listener, which the installed one calls after its own
 * work.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An {@link TextInputEditText} that loses focus when "Done" action is performed.
 */

public class FocusClearingEditText extends TextInputEditText {

    private TextView.OnEditorActionListener mListener;

    /**
     * Handles Done first, then passes every action to the stored listener. It returns true only
     * when that listener consumed the event, so even Done otherwise falls through to default
     * handling.
     */
    private final TextView.OnEditorActionListener mClearingListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                clearFocus();

                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }

            if (mListener != null && mListener.onEditorAction(textView, actionId, keyEvent)) {
                handled = true;
            }

            return handled;
        }
    };

    public FocusClearingEditText(Context context) {
        super(context);
        // Calls the superclass setter directly, because the override would only store the
        // listener. This runs after super(...), since the field is assigned only once the
        // superclass constructor returns.
        super.setOnEditorActionListener(mClearingListener);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnEditorActionListener(mClearingListener);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnEditorActionListener(mClearingListener);
    }

    public FocusClearingEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        super.setOnEditorActionListener(mClearingListener);
    }

    // Blocks calling of super method so that listener isn't replaced.
    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {

        mListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key clears focus, and the event still goes to super so the
        // usual handling continues.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
