/*
 * Runs the second step of an insurance order, where the buyer's details and the insured people are
 * edited on screen and written directly into the current order held by the injected provider.
 * onCreate fetches the catalog and the order, and onCreateView wires watchers that copy each field
 * into the order as it changes. onStart pushes the order back into the views, so the screen and
 * the order stay in step when the view is recreated. Edits to the phone, email, birthday and
 * insured people ask the provider's price loader to reprice through onOrderChanged. verifyForm
 * checks the fields and the age-group limits, marking each failure and scrolling to it.
 */
package com.melrono.ui.insurance.order;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.analytics.SimpleEvent;
import com.melrono.analytics.SingleFireAnalyticsEvent;
import com.melrono.databinding.FragmentInsuranceOrderStep2Binding;
import com.melrono.di.Injector;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.model.insurance.storage.ValidationParameter;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.utils.BirthdayDialog;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.InternationalPhoneNumberTextWatcher;
import com.melrono.utils.LanguageInputFilter;
import com.melrono.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.Years;

/**
 * One order step whose state lives in the shared order object rather than in the fragment, apart
 * from the view binding and the link-tap flag.
 */
public class InsuranceOrderStep2Fragment extends InsuranceOrderStepFragment {

    /**
     * Supplies the catalog, the current order and the price loader; it is assigned in onCreate,
     * before any of them are read.
     */
    @Inject
    IInsuranceProvider mInsuranceProvider;

    /**
     * Holds the validation limits read below: ages, and the maximum number of children, adults and
     * seniors.
     */
    private Catalog mCatalog;
    /**
     * The fragment mutates this order in place, so edits survive view recreation and are seen by
     * anything else holding the same order.
     */
    private InsuranceOrder mOrder;
    /**
     * Null after onDestroyView, which is why the delayed keyboard callback checks it before use.
     */
    private FragmentInsuranceOrderStep2Binding mBinding;
    /**
     * Set by the terms link span and read, then cleared, by the terms text click listener.
     */
    private boolean mLinkClicked;

    /**
     * Each field gets its own event object, and its track() is called on focus loss or selection;
     * how repeat calls are handled is up to SingleFireAnalyticsEvent.
     */
    private SingleFireAnalyticsEvent<Void> mLastNameFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_LASTNAME);
    private SingleFireAnalyticsEvent<Void> mFirstNameFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_FIRSTNAME);
    private SingleFireAnalyticsEvent<Void> mMiddleNameFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_MIDDLENAME);
    private SingleFireAnalyticsEvent<Void> mBirthdayFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_BIRTHDATE);
    private SingleFireAnalyticsEvent<Void> mEmailFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_EMAIL);
    private SingleFireAnalyticsEvent<Void> mPhoneFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_PHONE);
    private SingleFireAnalyticsEvent<Void> mAcceptedEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP2_ACCEPT);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next two lines read the injected provider.
        Injector.userComponent().inject(this);
        mCatalog = mInsuranceProvider.getLatestCatalog();
        mOrder = mInsuranceProvider.getCurrentOrder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsuranceOrderStep2Binding.inflate(inflater, container, false);

        // The filter receives the input layout and an error string, so rejected characters are
        // reported on that layout rather than typed in.
        mBinding.buyerSurnameEditText.setFilters(new InputFilter[] {
                new LanguageInputFilter(
                        LanguageInputFilter.AllowedSymbols.CYRILLIC,
                        mBinding.buyerSurnameInput,
                        R.string.Insurance_Step2_Buyer_NameNotCyrillic)});
        // Copies the text into the order on every change, including when refreshBuyerInfo sets the
        // text in onStart.
        mBinding.buyerSurnameEditText.addTextChangedListener(new SimpleTextWatcher(
                (s) -> mOrder.setBuyerSurname(s)));

        mBinding.buyerNameEditText.setFilters(new InputFilter[] {
                new LanguageInputFilter(
                        LanguageInputFilter.AllowedSymbols.CYRILLIC,
                        mBinding.buyerNameInput,
                        R.string.Insurance_Step2_Buyer_NameNotCyrillic)});
        mBinding.buyerNameEditText.addTextChangedListener(new SimpleTextWatcher(
                (s) -> mOrder.setBuyerName(s)));

        mBinding.buyerMiddleNameEditText.setFilters(new InputFilter[] {
                new LanguageInputFilter(
                        LanguageInputFilter.AllowedSymbols.CYRILLIC,
                        mBinding.buyerMiddleNameInput,
                        R.string.Insurance_Step2_Buyer_NameNotCyrillic)});
        mBinding.buyerMiddleNameEditText.addTextChangedListener(new SimpleTextWatcher(
                (s) -> mOrder.setBuyerMiddleName(s)));
        // The birthday field has no text entry, so the keyboard's Next action opens the date
        // picker instead of moving focus.
        mBinding.buyerMiddleNameEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                selectBirthday();
                return true;
            }
            return false;
        });

        mBinding.buyerBirthdayEditText.setOnClickListener((v) -> {
            selectBirthday();
        });

        // The formatting watcher is added before the watcher that stores the number, and the order
        // keeps the number as it is shown.
        mBinding.buyerPhoneEditText.addTextChangedListener(new InternationalPhoneNumberTextWatcher());
        mBinding.buyerPhoneEditText.addTextChangedListener(new SimpleTextWatcher(
                (s) -> {
                    mOrder.setBuyerPhoneNumber(new PhoneNumber(s, false));
                    // Typing clears any error left by verifyForm, so a stale message does not stay
                    // on screen.
                    mBinding.buyerPhoneInput.setError(null);
                    mBinding.buyerPhoneInput.setErrorEnabled(false);
                }
        ));

        mBinding.buyerEmailEditText.addTextChangedListener(new SimpleTextWatcher(
                (s) -> {
                    mOrder.setBuyerEmail(s);
                    mBinding.buyerEmailInput.setError(null);
                    mBinding.buyerEmailInput.setErrorEnabled(false);
                }
        ));

        mBinding.buyerSurnameEditText.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                mLastNameFilledEvent.track();
            }
        });
        mBinding.buyerNameEditText.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                mFirstNameFilledEvent.track();
            }
        });
        mBinding.buyerMiddleNameEditText.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                mMiddleNameFilledEvent.track();
            }
        });
        // Phone and email trigger repricing only when the field loses focus, not on each
        // keystroke.
        mBinding.buyerPhoneEditText.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                onOrderChanged();
                mPhoneFilledEvent.track();
            }
        });
        mBinding.buyerEmailEditText.setOnFocusChangeListener((v, focus) -> {
            if (!focus) {
                onOrderChanged();
                mEmailFilledEvent.track();
            }
        });

        // The first insured block is fixed in the layout, cannot be deleted and reports analytics;
        // further blocks come from addInsured.
        mBinding.firstInsured.setMaxAge(mCatalog.getValidationParameter(ValidationParameter.INSURED_MAX_AGE));
        mBinding.firstInsured.setDeletable(false);
        mBinding.firstInsured.setTrackEvents(true);
        // The whole insured list is rebuilt from the views each time a person is filled in, and
        // then repricing is requested.
        mBinding.firstInsured.setFilledInListener(p -> {
            mOrder.setInsuredPeople(getInsured());
            onOrderChanged();
        });
        mBinding.addInsured.setOnClickListener((v) -> {
            addInsured(new InsuredPerson());
        });

        // The link word is inserted into a template, and highlightWord later finds that same word
        // in the result to make it clickable.
        String insuranceTerms = getString(R.string.Insurance_Step1_TermsAndConditions_InsuranceTerms);
        String termsText = getString(R.string.Insurance_Step1_TermsAndConditions, insuranceTerms);
        SpannableString termsSpan = new SpannableString(termsText);
        highlightWord(termsSpan, insuranceTerms, () -> {
            // Set before the tap reaches the text view's own click listener, which reads the flag
            // so it does not toggle the checkbox.
            mLinkClicked = true;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(getActivity(), Uri.parse("https://content.example/site/docs/Insurance_Terms.html"));
        });
        mBinding.termsText.setText(termsSpan, TextView.BufferType.SPANNABLE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mBinding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the link also reaches this listener, so the checkbox is toggled only for taps outside it
        mBinding.termsText.setOnClickListener((v) -> {
            if (!mLinkClicked) {
                mBinding.termsCheckbox.toggle();
            }
            mLinkClicked = false;
        });

        // Checking the box turns back to black the red set by verifyForm; unchecking it leaves the
        // color as it is.
        mBinding.termsCheckbox.setOnCheckedChangeListener((v, checked) -> {
            mOrder.setAgreementAccepted(checked);
            if (checked) {
                mAcceptedEvent.track();
                mBinding.termsText.setTextColor(getResources().getColor(R.color.black));
            }
        });


        return mBinding.getRoot();
    }

    /**
     * Sends the provider's current order to the price loader; called after each edit that can
     * change the price.
     */
    private void onOrderChanged() {
        mInsuranceProvider.getPriceLoader().notifyOrderEdited(mInsuranceProvider.getCurrentOrder());
    }

    /**
     * Marks the first occurrence of the word. The word must be present: with indexOf at -1, start
     * is -1 and setSpan throws. For example, "Accept terms" with the word "terms" spans 7 to 12.
     */
    private void highlightWord(SpannableString string, String word, OnWordClicked onClicked) {
        int start = string.toString().indexOf(word);
        int end = start + word.length();
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClicked.onClicked();
            }
        };
        ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        string.setSpan(clickable, start, end, 0);
        string.setSpan(color, start, end, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the text fires the watchers, which write the same values back into the order;
        // setChecked also runs the checkbox listener.
        refreshBuyerInfo();
        refreshInsured();
        mBinding.termsCheckbox.setChecked(mOrder.isAgreementAccepted());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the insured list from the views, because otherwise the order is only updated on
        // fill-in and delete callbacks.
        mOrder.setInsuredPeople(getInsured());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are detached before the binding is dropped, so focus changes and fill-in
        // callbacks during teardown do not reach the order, the price loader or analytics.
        mBinding.buyerSurnameEditText.setOnFocusChangeListener(null);
        mBinding.buyerNameEditText.setOnFocusChangeListener(null);
        mBinding.buyerMiddleNameEditText.setOnFocusChangeListener(null);
        mBinding.buyerPhoneEditText.setOnFocusChangeListener(null);
        mBinding.buyerEmailEditText.setOnFocusChangeListener(null);
        mBinding.firstInsured.setFilledInListener(null);
        for (int i = 0; i < mBinding.insuredContainer.getChildCount(); i++) {
            InsuredView person = (InsuredView) mBinding.insuredContainer.getChildAt(i);
            person.setFilledInListener(null);
        }
        mBinding = null;
    }

    /**
     * When a date is chosen, it is stored and repriced, and all buyer fields are redrawn from the
     * order. Its age is then checked against the catalog limits, and focus moves on to the phone
     * field.
     */
    private void selectBirthday() {
        BirthdayDialog.selectBirthday(getRoutingActivity().getSupportFragmentManager(),
                mOrder.getBuyerBirthday(), (date) -> {
                    mOrder.setBuyerBirthday(date);
                    onOrderChanged();
                    mBirthdayFilledEvent.track();
                    refreshBuyerInfo();
                    // yearsBetween counts whole years only, so a buyer one day short of turning 18
                    // counts as 17.
                    int age = Years.yearsBetween(date, LocalDate.now()).getYears();
                    if (age > mCatalog.getValidationParameter(ValidationParameter.INSURER_MAX_AGE)) {
                        mBinding.buyerBirthdayInput.setError(getString(
                                R.string.Insurance_Step2_Buyer_TooOldError,
                                Integer.toString(
                                        mCatalog.getValidationParameter(
                                                ValidationParameter.INSURER_MAX_AGE))));
                    } else if (age < mCatalog.getValidationParameter(ValidationParameter.INSURER_MIN_AGE)){
                        mBinding.buyerBirthdayInput.setError(getString(
                                R.string.Insurance_Step2_Buyer_TooYoungError,
                                Integer.toString(
                                        mCatalog.getValidationParameter(
                                                ValidationParameter.INSURER_MIN_AGE))));
                    } else {
                        mBinding.buyerBirthdayInput.setError(null);
                        mBinding.buyerBirthdayInput.setErrorEnabled(false);
                    }
                    mBinding.buyerPhoneEditText.requestFocus();
                    // The keyboard is shown 100 ms after the focus request; by then the view or
                    // context may be gone, hence the guard.
                    mBinding.buyerPhoneEditText.postDelayed(() -> {
                        if (mBinding == null || getContext() == null) {
                            return;
                        }
                        InputMethodManager inputManager = (InputMethodManager)
                                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mBinding.buyerPhoneEditText, InputMethodManager.SHOW_IMPLICIT);
                    }, 100);
                }
        );
    }

    /**
     * Null birthday and null phone become empty text; the names and email are set as they are
     * stored.
     */
    private void refreshBuyerInfo() {
        mBinding.buyerSurnameEditText.setText(mOrder.getBuyerSurname());
        mBinding.buyerNameEditText.setText(mOrder.getBuyerName());
        mBinding.buyerMiddleNameEditText.setText(mOrder.getBuyerMiddleName());
        if (mOrder.getBuyerBirthday() != null) {
            mBinding.buyerBirthdayEditText.setText(
                    DateFormatUtils.formatDateShortNoTimezone(mOrder.getBuyerBirthday()));
        } else {
            mBinding.buyerBirthdayEditText.setText("");
        }
        if (mOrder.getBuyerPhoneNumber() != null) {
            mBinding.buyerPhoneEditText.setText(mOrder.getBuyerPhoneNumber().getDecoratedNumber());
        } else {
            mBinding.buyerPhoneEditText.setText("");
        }
        mBinding.buyerEmailEditText.setText(mOrder.getBuyerEmail());
    }

    /**
     * Added blocks are removed first, so repeated onStart calls do not duplicate them. Index 0
     * fills the fixed first block, and the rest are added in order. With an empty list, the first
     * block keeps whatever person it already held.
     */
    private void refreshInsured() {
        mBinding.insuredContainer.removeAllViews();
        for (int i = 0; i < mOrder.getInsuredPeople().size(); i++) {
            InsuredPerson person = mOrder.getInsuredPeople().get(i);
            if (i == 0) {
                mBinding.firstInsured.setInsuredPerson(person);
            } else {
                addInsured(person);
            }
        }
    }

    /**
     * Builds a deletable block with the same age limit as the first one and appends it to the
     * container.
     */
    private void addInsured(InsuredPerson person) {
        InsuredView insured = new InsuredView(getContext());
        insured.setMaxAge(mCatalog.getValidationParameter(ValidationParameter.INSURED_MAX_AGE));
        insured.setInsuredPerson(person);
        insured.setFilledInListener((p) -> {
            mOrder.setInsuredPeople(getInsured());
            onOrderChanged();
        });
        insured.setDeletedListener((p) -> {
            // The view is removed, then the order list is rebuilt from the remaining views.
            mBinding.insuredContainer.removeView(insured);
            mOrder.setInsuredPeople(getInsured());
            onOrderChanged();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves a 24 dp gap above each added block.
        params.topMargin = dpToPx(24);
        mBinding.insuredContainer.addView(insured, params);
    }

    /**
     * Collects people in screen order (the first block, then the container's children) and skips
     * empty ones, so the list can be shorter than the number of blocks.
     */
    private List<InsuredPerson> getInsured() {
        List<InsuredPerson> insuredList = new ArrayList<>();
        InsuredPerson person = mBinding.firstInsured.getInsuredPerson();
        if (!person.isEmpty()) {
            insuredList.add(person);
        }
        for (int i = 0; i < mBinding.insuredContainer.getChildCount(); i++) {
            InsuredView view = (InsuredView) mBinding.insuredContainer.getChildAt(i);
            person = view.getInsuredPerson();
            if (!person.isEmpty()) {
                insuredList.add(person);
            }
        }
        return insuredList;
    }

    @Override
    public boolean verifyForm() {
        boolean formOk = true;
        if (!mBinding.termsCheckbox.isChecked()) {
            mBinding.termsText.setTextColor(getResources().getColor(R.color.red_orange));
            mBinding.scrollView.scrollToDeepChild(mBinding.termsCheckbox);
            formOk = false;
        }

        if (!mBinding.firstInsured.verifyForm()) {
            mBinding.scrollView.scrollToDeepChild(mBinding.firstInsured);
            formOk = false;
        }
        for (int i = 0; i < mBinding.insuredContainer.getChildCount(); i++) {
            InsuredView view = (InsuredView) mBinding.insuredContainer.getChildAt(i);
            if (!view.verifyForm()) {
                mBinding.scrollView.scrollToDeepChild(view);
                formOk = false;
            }
        }

        // The counts come from the order's list, which the fill-in, delete and stop callbacks keep
        // updated, not from the views directly.
        if (mOrder.getInsuredPeople().size() > 0) {
            Map<InsuredPerson.AgeGroup, Integer> groupCounts =
                    new EnumMap<>(InsuredPerson.AgeGroup.class);
            for (InsuredPerson.AgeGroup group : InsuredPerson.AgeGroup.values()) {
                groupCounts.put(group, 0);
            }
            for (InsuredPerson person : mOrder.getInsuredPeople()) {
                InsuredPerson.AgeGroup group = person.getAgeGroup(mCatalog);
                groupCounts.put(group, groupCounts.get(group) + 1);
            }
            if (groupCounts.get(InsuredPerson.AgeGroup.CHILD) >
                    mCatalog.getValidationParameter(ValidationParameter.MAX_CHILDREN)) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), getString(R.string.Insurance_Step2_Insured_TooManyChildren, groupCounts.get(InsuredPerson.AgeGroup.CHILD)));
                formOk = false;
            }
            if (groupCounts.get(InsuredPerson.AgeGroup.ADULT) >
                    mCatalog.getValidationParameter(ValidationParameter.MAX_ADULTS)) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), getString(R.string.Insurance_Step2_Insured_TooManyAdults, groupCounts.get(InsuredPerson.AgeGroup.ADULT)));
                formOk = false;
            }
            if (groupCounts.get(InsuredPerson.AgeGroup.SENIOR) >
                    mCatalog.getValidationParameter(ValidationParameter.MAX_SENIORS)) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), getString(R.string.Insurance_Step2_Insured_TooManySeniors, groupCounts.get(InsuredPerson.AgeGroup.SENIOR)));
                formOk = false;
            }
        }

        if (mOrder.getBuyerEmail() == null) {
            mBinding.buyerEmailInput.setError(getString(R.string.Insurance_Step2_Buyer_EmailNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerEmailInput);
            formOk = false;
        } else if (!mOrder.getBuyerEmail().matches("(.+)@(.{2,})\\.(.{2,})")) {
            mBinding.buyerEmailInput.setError(getString(R.string.Insurance_Step2_Buyer_EmailInvalid));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerEmailInput);
            formOk = false;
        }

        if (mOrder.getBuyerPhoneNumber() == null) {
            mBinding.buyerPhoneInput.setError(getString(R.string.Insurance_Step2_Buyer_PhoneNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerPhoneInput);
            formOk = false;
        } else {
            String phone = mOrder.getBuyerPhoneNumber().getRawNumber();
            // Requires the +7 prefix and 12 characters once separators are removed, which is the
            // plus sign, the 7 and ten more digits.
            if (!phone.startsWith("+7") || PhoneNumberUtils.stripSeparators(phone).length() != 12) {
                mBinding.buyerPhoneInput.setError(getString(R.string.Insurance_Step2_Buyer_PhoneInvalid));
                mBinding.scrollView.scrollToDeepChild(mBinding.buyerPhoneInput);
                formOk = false;
            }
        }

        if (mOrder.getBuyerBirthday() == null) {
            mBinding.buyerBirthdayInput.setError(getString(R.string.Insurance_Step2_Buyer_BirthdayNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerBirthdayInput);
            formOk = false;
        }

        if (TextUtils.isEmpty(mOrder.getBuyerMiddleName())) {
            mBinding.buyerMiddleNameInput.setError(getString(R.string.Insurance_Step2_Buyer_MiddleNameNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerMiddleNameInput);
            formOk = false;
        }

        if (TextUtils.isEmpty(mOrder.getBuyerName())) {
            mBinding.buyerNameInput.setError(getString(R.string.Insurance_Step2_Buyer_FirstNameNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerNameInput);
            formOk = false;
        }

        if (TextUtils.isEmpty(mOrder.getBuyerSurname())) {
            mBinding.buyerSurnameInput.setError(getString(R.string.Insurance_Step2_Buyer_LastNameNotSet));
            mBinding.scrollView.scrollToDeepChild(mBinding.buyerSurnameInput);
            formOk = false;
        }

        return formOk;
    }

    /**
     * Lets highlightWord run a caller-supplied action when the span is tapped.
     */
    private interface OnWordClicked {
        void onClicked();
    }
}
