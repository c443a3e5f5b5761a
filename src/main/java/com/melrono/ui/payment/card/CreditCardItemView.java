/*
 * One row of a card list, drawn as a radio button labelled with a saved card's brand and last four
 * digits, or for a null card as an add-card entry with a scan button. setCard switches between the
 * two modes, and setChecked changes the radio state without notifying anyone. User taps go to the
 * select, delete and scan listeners that the owner sets.
 */
package com.melrono.ui.payment.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.model.payment.cards.storage.Card;
import com.melrono.ui.payment.R;
import com.melrono.ui.payment.databinding.ViewCreditCardItemBinding;

public class CreditCardItemView extends FrameLayout {

    private ViewCreditCardItemBinding mBinding;
    private Card mCard;
    private OnCreditCardSelectedListener mSelectListener;
    private OnCreditCardDeleteListener mDeleteListener;
    private OnScanButtonClickedListener mScanListener;
    /**
     * True only while setChecked runs, so the check listener can tell code changes from user taps.
     */
    private boolean mProgrammaticChange;

    public CreditCardItemView(@NonNull Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public CreditCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public CreditCardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    public CreditCardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs){
        // Inflated straight into this frame with attachToParent true, so no addView is needed.
        mBinding = ViewCreditCardItemBinding.inflate(LayoutInflater.from(context), this, true);

        // The listeners are called without null checks, so the owner must set the select, delete
        // and scan listeners before the row can be tapped.
        mBinding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mProgrammaticChange) return;
            // Reports the row's card, which is null for the add-card row.
            mSelectListener.onCreditCardSelected(mCard);
        });

        mBinding.deleteButton.setOnClickListener(view -> mDeleteListener.onCreditCardDelete(mCard));
        mBinding.scanCardButton.setOnClickListener(view -> mScanListener.onScanCardButtonClicked());
    }

    public void setCard(Card card) {
        mCard = card;

        if (card == null) {
            mBinding.deleteButton.setVisibility(View.GONE);
            mBinding.scanCardButton.setVisibility(View.VISIBLE);

            mBinding.radioButton.setText(R.string.Payment_AddCard_AddCardButton);
        } else {
            mBinding.deleteButton.setVisibility(View.VISIBLE);
            mBinding.scanCardButton.setVisibility(View.GONE);

            // Looks up a string resource named after the brand: brand visa gives
            // "Payment.CardType.visa". getIdentifier returns 0 when no such resource exists, and
            // then the generic unknown label is kept.
            String fieldName = "Payment.CardType." + mCard.getBrand();
            int stringResId = getResources().getIdentifier(fieldName, "string", getContext().getPackageName());

            String cardTypeName = getContext().getString(R.string.Payment_CardType_unknown);
            if (stringResId != 0) {
                cardTypeName = getContext().getString(stringResId);
            }

            // The label reads like "<brand name> ****1234".
            mBinding.radioButton.setText(cardTypeName + " ****" + mCard.getLast4Digits());
        }
    }

    public Card getCard() {
        return mCard;
    }

    public void setChecked(boolean isChecked) {
        // The flag can be cleared right after setChecked returns, because the check listener runs
        // synchronously inside that call.
        mProgrammaticChange = true;
        mBinding.radioButton.setChecked(isChecked);
        mProgrammaticChange = false;
    }

    public void setOnSelectListener(OnCreditCardSelectedListener listener) {
        this.mSelectListener = listener;
    }

    public void setOnDeleteListener(OnCreditCardDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    public void setOnScanListener(OnScanButtonClickedListener listener) {
        this.mScanListener = listener;
    }

    public interface OnCreditCardSelectedListener{
        void onCreditCardSelected(Card card);
    }

    public interface OnCreditCardDeleteListener{
        void onCreditCardDelete(Card card);
    }

    public interface OnScanButtonClickedListener{
        void onScanCardButtonClicked();
    }
}
