/*
 * A custom view for entering card number, expiry month, two-digit year and CVC, with live
 * formatting, a card-brand icon and errors for empty fields. Every constructor ends in
 * viewPreparing, which inflates the layout, wires the watchers and editor actions, and registers
 * this view as focus listener for the four fields in mEditTexts. The owner's
 * CreditCardInputListener hears onDataFilled when all fields hold text, and onDataPrepared when
 * the Done action on the CVC field passes isValidationCorrect. The getters and setters read and
 * write the fields' text directly.
 */
package com.melrono.ui.payment.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melrono.ui.payment.R;
import com.melrono.ui.payment.databinding.ViewCreditCardInputBinding;
import com.melrono.utils.CardTextWatcher;

import io.card.payment.CardType;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CreditCardInputView extends FrameLayout implements View.OnFocusChangeListener {

    /**
     * Used when no attributes are given; the request_focus_on_first_field attribute overrides it.
     */
    private static final boolean DEFAULT_REQUEST_FOCUS_ON_FIRST_FIELD = false;
    private ViewCreditCardInputBinding mBinding;
    private CreditCardInputListener mCreditCardInputListener;
    private List<EditText> mEditTexts;

    public CreditCardInputView(Context context) {
        super(context);
        init(context);
    }

    public CreditCardInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CreditCardInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passes 0 as defStyleRes, so attributes come only from attrs and defStyleAttr.
        init(context, attrs, defStyleAttr, 0);
    }

    public CreditCardInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(@NonNull Context context) {
        viewPreparing(context, DEFAULT_REQUEST_FOCUS_ON_FIRST_FIELD);
    }

    private void init(Context context, AttributeSet attrs) {
        // Recycled right after the one read, since a TypedArray is a shared resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CreditCardInputView);
        boolean requestFocus = a.getBoolean(R.styleable.CreditCardInputView_request_focus_on_first_field, DEFAULT_REQUEST_FOCUS_ON_FIRST_FIELD);
        a.recycle();
        viewPreparing(context, requestFocus);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CreditCardInputView, defStyle, defStyleRes);
        boolean requestFocus = a.getBoolean(R.styleable.CreditCardInputView_request_focus_on_first_field, DEFAULT_REQUEST_FOCUS_ON_FIRST_FIELD);
        a.recycle();
        viewPreparing(context, requestFocus);
    }

    private void viewPreparing(@NonNull Context context, boolean requestFocus) {
        // Inflated with attachToParent false, then added with addView at the end once all
        // listeners are set.
        mBinding = (ViewCreditCardInputBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_credit_card_input, this ,false
        );
        if (requestFocus) {
            mBinding.cardInputFront.bankCardNumber.requestFocus();
        }

        // Done on the CVC field signals onDataFilled and then validates all fields; returning
        // false lets the keyboard's default Done handling run as well.
        mBinding.cardInputBack.bankCardCvvEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mCreditCardInputListener != null) mCreditCardInputListener.onDataFilled();
                prepareCardData();
            }
            return false;
        });

        mBinding.cardInputFront.bankCardNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the number field moves focus to the next field to the right.
                v.focusSearch(View.FOCUS_RIGHT).requestFocus();
            }
            return false;
        });

        // Both watchers run on each change; the icon watcher strips whitespace, so it works on raw
        // or formatted text alike.
        mBinding.cardInputFront.bankCardNumber.addTextChangedListener(new CardNumberFormatWatcher(mBinding.cardInputFront.bankCardNumber));

        mBinding.cardInputFront.bankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberStripped = s.toString().replaceAll("\\s", "");
                CardType cardType = CardType.fromCardNumber(numberStripped);
                // The icon shows only for a recognised brand; UNKNOWN and INSUFFICIENT_DIGITS hide
                // it with INVISIBLE, so the row keeps its space.
                if (cardType != CardType.UNKNOWN && cardType != CardType.INSUFFICIENT_DIGITS) {
                    mBinding.cardInputFront.cardTypeIcon.setVisibility(VISIBLE);
                    mBinding.cardInputFront.cardTypeIcon.setImageBitmap(cardType.imageBitmap(getContext()));
                } else {
                    mBinding.cardInputFront.cardTypeIcon.setVisibility(INVISIBLE);
                }
            }
        });

        mBinding.cardInputFront.bankCardYearEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {
                String candidate = s.toString();
                // Normalises the year to two digits: "2027" becomes "27", and other text longer
                // than two characters, such as "275", is cut to "27"; the nested afterTextChanged
                // from setText then sees two characters and moves focus right.
                if (candidate.length() == 4 && candidate.startsWith("20")) {
                    mBinding.cardInputFront.bankCardYearEdit.setText(candidate.substring(2));
                } else if (candidate.length() > 2) {
                    mBinding.cardInputFront.bankCardYearEdit.setText(candidate.substring(0, 2));
                } else if(candidate.length() == 2){
                    mBinding.cardInputFront.bankCardYearEdit.focusSearch(View.FOCUS_RIGHT).requestFocus();
                }
            }
        });

        mBinding.cardInputFront.bankCardMonthEdit.addTextChangedListener(
                new CardTextWatcher(mBinding.cardInputFront.bankCardMonthEdit, 2)
        );

        // Order is number, month, year, CVC, and validation and enabling both walk this list.
        mEditTexts = Arrays.asList(
                mBinding.cardInputFront.bankCardNumber,
                mBinding.cardInputFront.bankCardMonthEdit,
                mBinding.cardInputFront.bankCardYearEdit,
                mBinding.cardInputBack.bankCardCvvEdit
        );
        for(EditText editText: mEditTexts) {
            editText.setOnFocusChangeListener(CreditCardInputView.this);
        }
        addView(mBinding.getRoot());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText)v;
        // An error appears only when a field loses focus while empty or blank; the fill check
        // below uses the raw length, so whitespace counts as filled there.
        if (!hasFocus && TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(getResources().getString(R.string.Payment_AddCard_FieldsShouldntBeEmpty));
        }

        boolean allFieldsFilled = true;
        for(EditText editTextItem: mEditTexts) {
            if(editTextItem.getText().length() == 0) {
                allFieldsFilled = false;
                break;
            }
        }
        // Runs on every focus change, so onDataFilled can fire many times once all four fields
        // hold text.
        if(allFieldsFilled && mCreditCardInputListener != null) mCreditCardInputListener.onDataFilled();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Only the four fields are toggled; super.setEnabled is not called, so the frame keeps its
        // own enabled state.
        for(EditText editTextItem: mEditTexts) {
            editTextItem.setEnabled(isEnabled);
        }
    }

    public boolean isValidationCorrect() {
        boolean hasErrors = false;
        // Checks every field without stopping early, so each empty one shows its error; returns
        // true only when none is blank.
        for(EditText editText: mEditTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setError(getResources().getString(R.string.Payment_AddCard_FieldsShouldntBeEmpty));
                hasErrors = true;
            }
        }
        return !hasErrors;
    }

    private void prepareCardData() {
        // onDataPrepared fires only after every field passes the blank check.
        if (isValidationCorrect()) {
            if (mCreditCardInputListener != null) {
                mCreditCardInputListener.onDataPrepared();
            }
        }
    }

    public void setCreditCardInputListener(CreditCardInputListener t) {
        this.mCreditCardInputListener = t;
    }

    public void setNumber(String number) {
        mBinding.cardInputFront.bankCardNumber.setText(number);
    }

    public void setMonth(int month) {
        // Zero-pads to two digits, so 3 becomes "03", and clears any earlier empty-field error.
        mBinding.cardInputFront.bankCardMonthEdit.setText(String.format(Locale.US,"%02d", month));
        mBinding.cardInputFront.bankCardMonthEdit.setError(null);
    }

    public void setYearTwoDigits(int year) {
        // Pads the same way as setMonth; a four-digit value such as 2027 is written whole and then
        // cut to "27" by the year watcher.
        mBinding.cardInputFront.bankCardYearEdit.setText(String.format(Locale.US,"%02d", year));
        mBinding.cardInputFront.bankCardYearEdit.setError(null);

    }

    /**
     * Returns the text as shown, including the spaces added by CardNumberFormatWatcher.
     */
    public String getNumber() {
        return mBinding.cardInputFront.bankCardNumber.getText().toString();
    }

    public String getMonth() {
        return mBinding.cardInputFront.bankCardMonthEdit.getText().toString();
    }

    public String getYearTwoDigits() {
        return mBinding.cardInputFront.bankCardYearEdit.getText().toString();
    }

    public String getCvc() {
        return mBinding.cardInputBack.bankCardCvvEdit.getText().toString();
    }

    public void requestFocusFirstField(){
        mBinding.cardInputFront.bankCardNumber.requestFocus();
    }

    public interface CreditCardInputListener {
        void onDataFilled();
        void onDataPrepared();
    }
}
