/*
 * Collects one insured person's surname, first name and birthday and writes each value straight
 * into the held InsuredPerson while the user edits. Leaving a name field or picking a birthday
 * runs checkFilledIn, which tells the filled-in listener once all three values are present. A
 * picked birthday is also compared against mMaxAge. verifyForm repeats these checks and marks each
 * failing field with an error. setInsuredPerson swaps in another person and refresh pushes its
 * values back into the fields. Analytics events are sent only after setTrackEvents(true).
 */
package com.melrono.ui.insurance.order;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.melrono.R;
import com.melrono.analytics.SimpleEvent;
import com.melrono.analytics.SingleFireAnalyticsEvent;
import com.melrono.databinding.ViewInsuredBinding;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.utils.BirthdayDialog;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LanguageInputFilter;
import com.melrono.utils.SimpleTextWatcher;

import org.joda.time.LocalDate;
import org.joda.time.Years;

public class InsuredView extends FrameLayout {

    private ViewInsuredBinding mBinding;
    private InsuredPerson mInsuredPerson;
    private boolean mDeletable;
    private boolean mTrackEvents;

    /**
     * Stays 0 until setMaxAge is called, and while it is 0 any birthday one full year or more in
     * the past fails the age check. Set it before a birthday is picked or verified.
     */
    private int mMaxAge;

    private OnInsuredFilledInListener mFilledInListener;
    private OnInsuredDeletedListener mDeletedListener;

    /**
     * Field-completion analytics events, tracked only while mTrackEvents is true.
     */
    private SingleFireAnalyticsEvent<Void> mFirstNameFilledEvent = new SingleFireAnalyticsEvent<>(
            SimpleEvent.INSURANCE_STEP2_FIRST_INSURED_FIRST_NAME);
    private SingleFireAnalyticsEvent<Void> mLastNameFilledEvent = new SingleFireAnalyticsEvent<>(
            SimpleEvent.INSURANCE_STEP2_FIRST_INSURED_LAST_NAME);
    private SingleFireAnalyticsEvent<Void> mBirthdayFilledEvent = new SingleFireAnalyticsEvent<>(
            SimpleEvent.INSURANCE_STEP2_FIRST_INSURED_BIRTHDATE);

    public InsuredView(Context context) {
        super(context);
        init(context);
    }

    public InsuredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InsuredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public InsuredView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, the inflated layout becomes this FrameLayout's child.
        mBinding = ViewInsuredBinding.inflate(LayoutInflater.from(context), this, true);

        mInsuredPerson = new InsuredPerson();
        mDeletable = true;

        // Setup text watches
        mBinding.surnameEditText.setFilters(new InputFilter[]{
                new LanguageInputFilter(LanguageInputFilter.AllowedSymbols.LATIN, mBinding.surnameInput,
                        R.string.Insurance_Step2_Insured_NameNotLatin)
        });
        // The lambda reads mInsuredPerson at each change, so after setInsuredPerson the edits go
        // to the new person.
        mBinding.surnameEditText.addTextChangedListener(new SimpleTextWatcher(
                input -> mInsuredPerson.setSurname(input)));
        mBinding.nameEditText.setFilters(new InputFilter[]{
                new LanguageInputFilter(LanguageInputFilter.AllowedSymbols.LATIN, mBinding.nameInput,
                        R.string.Insurance_Step2_Insured_NameNotLatin)
        });
        mBinding.nameEditText.addTextChangedListener(new SimpleTextWatcher(
                input -> mInsuredPerson.setName(input)));
        // Pressing Next on the first-name keyboard opens the birthday dialog instead of moving
        // focus, and returning true consumes the action.
        mBinding.nameEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                selectBirthday();
                return true;
            }
            return false;
        });
        mBinding.birthdayEditText.setOnClickListener((v) -> {
            selectBirthday();
        });

        // Analytics
        mBinding.surnameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkFilledIn();

                if (mTrackEvents) {
                    mLastNameFilledEvent.track();
                }
            }
        });
        mBinding.nameEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkFilledIn();

                if (mTrackEvents) {
                    mFirstNameFilledEvent.track();
                }
            }
        });

        mBinding.deleteButton.setOnClickListener((v) -> {
            // Passes the held person so the owner can tell which entry to remove.
            mDeletedListener.onInsuredDeleted(mInsuredPerson);
        });
    }

    private void checkFilledIn() {
        // Needs a non-empty surname and name plus a birthday. The listener can fire repeatedly,
        // once for each blur or birthday pick while the form is complete.
        if (!TextUtils.isEmpty(mInsuredPerson.getSurname()) && !TextUtils.isEmpty(mInsuredPerson.getName()) &&
                mInsuredPerson.getBirthday() != null) {
            if (mFilledInListener != null) {
                mFilledInListener.onInsuredFilledIn(mInsuredPerson);
            }
        }
    }

    public void setMaxAge(int age) {
        mMaxAge = age;
    }

    private void selectBirthday() {
        // Show dialog to select birthday
        BirthdayDialog.selectBirthday(((FragmentActivity) getContext()).getSupportFragmentManager(), mInsuredPerson.getBirthday(),
                (birthday) -> {
                    mInsuredPerson.setBirthday(birthday);

                    checkFilledIn();

                    if (mTrackEvents) {
                        mBirthdayFilledEvent.track();
                    }

                    // refresh rewrites all three fields, and because setText triggers the text
                    // watchers, the names are written back into the model unchanged.
                    refresh();

                    // Check age
                    Years years = Years.yearsBetween(birthday, LocalDate.now());

                    if (years.getYears() > mMaxAge) {
                        mBinding.birthdayInput.setError(getContext().getString(R.string.Insurance_Step2_Insured_TooOld,
                                Integer.toString(mMaxAge)));
                    } else {
                        // Clearing the error text alone leaves the error area in place, so it is
                        // also disabled to drop the space it takes.
                        mBinding.birthdayInput.setError(null);
                        mBinding.birthdayInput.setErrorEnabled(false);
                    }
                });
    }

    public boolean isDeletable() {
        return mDeletable;
    }

    public void setDeletable(boolean deletable) {
        mDeletable = deletable;
        // INVISIBLE rather than GONE keeps the button's space, so rows with and without it line
        // up.
        mBinding.deleteButton.setVisibility(mDeletable ? VISIBLE : INVISIBLE);
    }

    public void setTrackEvents(boolean trackEvents) {
        mTrackEvents = trackEvents;
    }

    public OnInsuredDeletedListener getDeletedListener() {
        return mDeletedListener;
    }

    public void setDeletedListener(OnInsuredDeletedListener deletedListener) {
        mDeletedListener = deletedListener;
    }

    public OnInsuredFilledInListener getFilledInListener() {
        return mFilledInListener;
    }

    public void setFilledInListener(OnInsuredFilledInListener filledInListener) {
        mFilledInListener = filledInListener;
    }

    public InsuredPerson getInsuredPerson() {
        return mInsuredPerson;
    }

    public void setInsuredPerson(InsuredPerson insuredPerson) {
        // The view edits this instance directly, so the caller sees every change without reading
        // it back.
        mInsuredPerson = insuredPerson;

        refresh();
    }

    private void refresh() {
        mBinding.surnameEditText.setText(mInsuredPerson.getSurname());
        mBinding.nameEditText.setText(mInsuredPerson.getName());

        if (mInsuredPerson.getBirthday() != null) {
            mBinding.birthdayEditText.setText(DateFormatUtils.formatDateShortNoTimezone(
                    mInsuredPerson.getBirthday()));
        } else {
            mBinding.birthdayEditText.setText("");
        }
    }

    public boolean verifyForm() {
        // Checks every field without stopping at the first failure, so each missing value gets its
        // own error. The age rule matches the one in selectBirthday.
        boolean result = true;

        if (TextUtils.isEmpty(mInsuredPerson.getSurname())) {
            mBinding.surnameInput.setError(getContext().getString(R.string.Insurance_Step2_Insured_SurnameNotSet));
            result = false;
        }

        if (TextUtils.isEmpty(mInsuredPerson.getName())) {
            mBinding.nameInput.setError(getContext().getString(R.string.Insurance_Step2_Insured_NameNotSet));
            result = false;
        }

        if (mInsuredPerson.getBirthday() == null) {
            mBinding.birthdayInput.setError(getContext().getString(R.string.Insurance_Step2_Insured_BirthdayNotSet));
            result = false;
        } else if (Years.yearsBetween(mInsuredPerson.getBirthday(), LocalDate.now()).getYears() > mMaxAge) {
            mBinding.birthdayInput.setError(getContext().getString(R.string.Insurance_Step2_Insured_TooOld,
                    Integer.toString(mMaxAge)));
            result = false;
        }

        return result;
    }

    public interface OnInsuredFilledInListener {
        void onInsuredFilledIn(InsuredPerson insuredPerson);
    }

    public interface OnInsuredDeletedListener {
        void onInsuredDeleted(InsuredPerson insuredPerson);
    }

}
