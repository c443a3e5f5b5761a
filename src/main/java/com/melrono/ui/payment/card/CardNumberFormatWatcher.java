/*
 * Reformats a card number field as the user types, grouping digits four, four, four and then up to
 * seven, and keeps the cursor after the digit just typed. beforeTextChanged flags deletions so
 * that afterTextChanged skips them. afterTextChanged strips the text to digits, rebuilds it with
 * formatNumber and writes it back only when the result differs.
 */
package com.melrono.ui.payment.card;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardNumberFormatWatcher implements TextWatcher {
    private EditText editText;
    private static String FORMAT = "#### #### #### #######";
    /**
     * Guards against re-entry, because setText below fires afterTextChanged again.
     */
    private boolean isInEditTextChanged = false;
    private boolean erasing = false;

    public CardNumberFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        erasing = count > after;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (erasing) return;

        if (isInEditTextChanged) {
            return;
        }
        isInEditTextChanged = true;

        String str = editText.getText().toString();
        str = getNotFormatString(str);

        int pos = editText.getSelectionStart();
        // Steps the cursor past a separator: typing the fifth digit gives "12345" with the cursor
        // at 5, the second branch finds the space at format index 4 and moves the cursor to 6,
        // just after "1234 5".
        if (pos > -1 && pos < FORMAT.length() && FORMAT.charAt(pos) == ' ') {
            pos++;
        } else if (pos > 0 && pos - 1 < FORMAT.length() && FORMAT.charAt(pos-1) == ' ' && s.length() > 0 && pos == s.length() && s.charAt(pos-1) != ' ') {
            pos++;
        }

        String formated = formatNumber(str);

        // Comparing trimmed text ignores the trailing separator that formatNumber adds after a
        // full group, so "1234" stays as typed instead of becoming "1234 ".
        if (!TextUtils.equals(formated.trim(), s.toString().trim())) {
            editText.setText(formated);
            Selection.setSelection(editText.getText(), editText.getText().length() <= pos ? editText.getText().length() : pos);
        }
        isInEditTextChanged = false;
    }

    private String getNotFormatString(String str) {
        return str.replaceAll("[^\\d]", "").replace(" ", "");
    }

    /**
     * Fills each # with the next digit and copies separators as they come, stopping one slot after
     * the digits run out; digits beyond the nineteen # slots are dropped.
     */
    private String formatNumber(String str) {
        if (str.length() == 0)
            return "";
        char[] format = FORMAT.toCharArray();
        char[] text = str.toCharArray();
        char[] buf = new char[format.length];
        int index = 0;
        int formatIndex = 0;
        for (int i = 0; i < buf.length && index < text.length+1; ++i) {
            if (format[i] == '#') {
                if (index < text.length) {
                    buf[i] = text[index];
                    formatIndex++;
                }
                index++;
            } else {
                buf[i] = format[i];
                formatIndex++;
            }
        }
        return new String(buf, 0, formatIndex);
    }
}
