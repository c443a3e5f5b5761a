/*
 * Shows a consent checkbox next to a sentence naming three documents, each name coloured and
 * tappable, with taps routed to an OnLinkClickedListener. The inflateLayout method builds the
 * sentence from string resources and marks the names with spans. It also forwards checkbox changes
 * to an OnCheckedChangeListener and lets taps on plain text toggle the box. Both listeners are
 * plain fields read only when an event happens, so they can be set any time after construction.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrono.model.documents.storage.DocumentType;
import com.melrono.ui.auth.R;
import com.melrono.ui.auth.databinding.ViewRulesCheckboxBinding;

public class RulesCheckbox extends FrameLayout {

    private ViewRulesCheckboxBinding mBinding;

    private OnCheckedChangeListener mListener;

    private OnLinkClickedListener mLinkClickedListener;

    private interface OnWordClicked {
        void onClicked();
    }

    public RulesCheckbox(@NonNull Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public RulesCheckbox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public RulesCheckbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    public RulesCheckbox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }

    /**
     * Marks the first occurrence of word with a click span and a primary-colour span. The word
     * must appear in the text, or start is -1 and the span range is invalid.
     */
    private void highlightWord(SpannableString spannableString, String word, OnWordClicked clicked) {
        int start = spannableString.toString().indexOf(word);
        int end = start + word.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clicked.onClicked();
            }
        };
        ForegroundColorSpan colorSpan;
        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // Both spans cover the same range, so the tappable part is exactly the coloured part.
        spannableString.setSpan(clickableSpan, start, end, 0);
        spannableString.setSpan(colorSpan, start, end, 0);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        mBinding = ViewRulesCheckboxBinding.inflate(LayoutInflater.from(context), this, true);

        // Defaults used when there are no XML attributes: no gap between the checkbox and the
        // text, and the privacy policy link enabled.
        int checkBoxMargin = 0;
        boolean linkToPrivacyPolicy = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulesCheckbox, 0, 0);
            checkBoxMargin = typedArray.getDimensionPixelSize(R.styleable.RulesCheckbox_checkbox_margin, 0);
            linkToPrivacyPolicy = typedArray.getBoolean(R.styleable.RulesCheckbox_link_privacy_policy, true);
            typedArray.recycle();
        }

        ((LinearLayout.LayoutParams) mBinding.iConfirmCheckbox.getLayoutParams()).setMargins(0, 0, checkBoxMargin, 0);

        String publicOffer = context.getString(R.string.Rules_PublicOffer);
        String referralProgram = context.getString(R.string.Rules_ReferralProgram);
        String privacyPolicy = context.getString(R.string.Rules_PrivacyPolicy);
        String all = context.getString(R.string.Rules_CheckboxText, publicOffer, referralProgram, privacyPolicy);

        SpannableString spannableString = new SpannableString(all);

        // With link_privacy_policy set to false, the privacy policy name stays in the sentence as
        // plain text.
        if (linkToPrivacyPolicy) {
            // These lambdas read mLinkClickedListener at tap time, so the listener set last before
            // the tap is the one called.
            highlightWord(spannableString, privacyPolicy, () -> mLinkClickedListener.onDocumentLinkClicked(DocumentType.PRIVACY_POLICY));
        }
        highlightWord(spannableString, publicOffer, () -> mLinkClickedListener.onDocumentLinkClicked(DocumentType.PUBLIC_OFFER));
        highlightWord(spannableString, referralProgram, () -> mLinkClickedListener.onFaqArticleLinkClicked(21026, 91462));


        mBinding.iConfirmText.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what passes touch events on to the ClickableSpans; without it the
        // links would not respond.
        mBinding.iConfirmText.setMovementMethod(LinkMovementMethod.getInstance());

        // Re-emits the inner checkbox change with this view as the source, and only if a listener
        // has been set.
        mBinding.iConfirmCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mListener != null) {
                mListener.onCheckedChange(this, isChecked);
            }
        });

        // LinkMovementMethod leaves a selection on the text after it handles a link tap. A
        // non-negative selection start therefore means the tap was on a link, and the box must not
        // toggle.
        mBinding.iConfirmText.setOnClickListener(v -> {
            if (mBinding.iConfirmText.getSelectionStart() != -1) {
                return;
            }
            mBinding.iConfirmCheckbox.toggle();
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mBinding.iConfirmCheckbox.isChecked();
    }

    public OnLinkClickedListener getLinkClickedListener() {
        return mLinkClickedListener;
    }

    public void setLinkClickedListener(OnLinkClickedListener linkClickedListener) {
        this.mLinkClickedListener = linkClickedListener;
    }

    /**
     * Receives the new state whenever the inner checkbox changes, whether by direct tap or by a
     * tap on the text.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange(final RulesCheckbox view, final boolean isChecked);
    }

    public interface OnLinkClickedListener {
        void onDocumentLinkClicked(DocumentType documentType);

        void onFaqArticleLinkClicked(int articleId, int categoryId);
    }
}
