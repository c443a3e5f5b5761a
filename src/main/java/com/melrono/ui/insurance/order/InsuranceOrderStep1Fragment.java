/*
 * Runs the first step of an insurance order form. It edits the current order from the injected
 * provider and checks it before the user moves on. onCreate injects dependencies, then reads the
 * latest catalog and the current order. onCreateView wires each field to a picker dialog. Each
 * picker callback writes one value into the order, calls onOrderChanged so the price loader sees
 * the edit, tracks that field's analytics event and calls refreshValues, which redraws every field
 * from the order. verifyForm marks missing dates and zones with errors and reports whether the
 * step is complete.
 */
package com.melrono.ui.insurance.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.analytics.SimpleEvent;
import com.melrono.analytics.SingleFireAnalyticsEvent;
import com.melrono.databinding.FragmentInsuranceOrderStep1Binding;
import com.melrono.di.Injector;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.AdditionalOption;
import com.melrono.model.insurance.storage.Catalog;
import com.melrono.model.insurance.storage.Currency;
import com.melrono.model.insurance.storage.InsuranceDuration;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.MedicineLimit;
import com.melrono.model.insurance.storage.SelectableOption;
import com.melrono.model.insurance.storage.ValidationParameter;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * The base step class declares verifyForm and provides the dpToPx and getRoutingActivity helpers
 * used below.
 */
public class InsuranceOrderStep1Fragment extends InsuranceOrderStepFragment {

    /**
     * Set during onCreate by the members injector; later used to reach the price loader in
     * onOrderChanged.
     */
    @Inject IInsuranceProvider mInsuranceProvider;

    private FragmentInsuranceOrderStep1Binding mBinding;
    /**
     * Read once in onCreate; every picker callback writes into it and refreshValues reads from it.
     */
    private InsuranceOrder mOrder;

    /**
     * True only while refreshValues sets the checkbox, so the checked-change listener ignores that
     * update instead of writing it back into the order and calling refreshValues again.
     */
    private boolean mProgrammaticMaxDaysChange;

    /**
     * One analytics event per field, tracked after each selection in that field; the end-date
     * event is shared by the end-date picker and the max-days picker.
     */
    private SingleFireAnalyticsEvent<Void> mCountryFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_COUNTRY);
    private SingleFireAnalyticsEvent<Void> mStartDateFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_START_DATE);
    private SingleFireAnalyticsEvent<Void> mEndDateFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_END_DATE_OR_MAX);
    private SingleFireAnalyticsEvent<Void> mCurrencyFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_CURRENCY);
    private SingleFireAnalyticsEvent<Void> mLimitFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_LIMIT);
    private SingleFireAnalyticsEvent<Void> mLeisureFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_LEISURE);
    private SingleFireAnalyticsEvent<Void> mAdditionalOptionsFilledEvent = new SingleFireAnalyticsEvent<>(SimpleEvent.INSURANCE_STEP1_ADDITIONAL_OPTIONS);

    /**
     * Supplies every list of choices and the validation numbers that bound the date pickers.
     */
    private Catalog mCatalog;
    /**
     * Kept in a field because the coverage adapter's callback gets no dialog argument but must
     * close this dialog.
     */
    private AlertDialog mCoverageSelectionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the next two lines, which use mInsuranceProvider.
        Injector.userComponent().inject(this);

        mCatalog = mInsuranceProvider.getLatestCatalog();
        mOrder = mInsuranceProvider.getCurrentOrder();
    }

    private interface OnDateSelectedListener {
        void onDateSelected(LocalDate date);
    }

    private interface OnOptionSelectedListener {
        void onOptionSelected(SelectableOption option);
    }

    /**
     * Puts a drop-down arrow at the end of the field to show that clicking opens a picker.
     */
    public void markFieldAsDropDown(AppCompatEditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInsuranceOrderStep1Binding.inflate(inflater, container, false);

        markFieldAsDropDown(mBinding.zoneEditText);
        markFieldAsDropDown(mBinding.currencyEditText);
        markFieldAsDropDown(mBinding.limitEditText);
        markFieldAsDropDown(mBinding.activitiesEditText);
        markFieldAsDropDown(mBinding.additionalOptionsEditText);

        // zone
        mBinding.zoneEditText.setOnClickListener(v -> {
            showInsuranceZonesSelection();
        });

        // start date
        mBinding.startDateEditText.setOnClickListener(v -> {
            // Start dates run from tomorrow to today plus MAX_MONTHS_UNTIL_POLICY_START months;
            // with no start date yet the picker opens one month after tomorrow. For example, a
            // value of 6 allows any day from tomorrow through six months from today.
            LocalDate now = LocalDate.now();
            final LocalDate tomorrow = now.plusDays(1);
            showDatePicker(tomorrow, now.plusMonths(mCatalog.getValidationParameter(ValidationParameter.MAX_MONTHS_UNTIL_POLICY_START)),
                    mOrder.getStartDate() == null ? tomorrow.plusMonths(1) : mOrder.getStartDate(), date -> {
                mOrder.setStartDate(date);
                // Drops an end date that now falls before the new start, so the order never holds
                // an end earlier than its start.
                if (mOrder.getEndDate() != null && mOrder.getEndDate().isBefore(mOrder.getStartDate())) {
                    mOrder.setEndDate(null);
                }
                onOrderChanged();
                mStartDateFilledEvent.track();
                // Clears an error verifyForm may have shown, since the field now has a value.
                mBinding.startDateInput.setError(null);
                mBinding.startDateInput.setErrorEnabled(false);
                refreshValues();
            });
        });

        // end date
        mBinding.endDateEditText.setOnClickListener(v -> {
            LocalDate now = LocalDate.now();
            LocalDate from = now.plusDays(1);
            // With no start date, the latest end is the latest allowed start plus
            // MAX_DAYS_POLICY_DURATION days.
            LocalDate to = now.plusMonths(
                    mCatalog.getValidationParameter(ValidationParameter.MAX_MONTHS_UNTIL_POLICY_START))
                    .plusDays(
                            mCatalog.getValidationParameter(ValidationParameter.MAX_DAYS_POLICY_DURATION));
            // Default opening date when no start is set: one month and one week after tomorrow.
            LocalDate initialDate = from.plusMonths(1).plusDays(7);

            // Once a start exists, ends run from start+1 to start+MAX_DAYS_POLICY_DURATION; with a
            // 90-day maximum, that is 1 to 90 days after the start.
            if (mOrder.getStartDate() != null) {
                from = mOrder.getStartDate().plusDays(1);
                to = mOrder.getStartDate().plusDays(mCatalog.getValidationParameter(ValidationParameter.MAX_DAYS_POLICY_DURATION));
                // Reopens on the chosen end date, or one week after the start when none is chosen.
                initialDate = mOrder.getEndDate() != null ? mOrder.getEndDate() : mOrder.getStartDate().plusDays(7);
            }

            showDatePicker(from, to, initialDate, date -> {
                mOrder.setEndDate(date);
                onOrderChanged();
                mEndDateFilledEvent.track();
                mBinding.endDateInput.setError(null);
                mBinding.endDateInput.setErrorEnabled(false);
                refreshValues();
            });
        });

        // max days checkbox
        mBinding.maxDaysCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips changes made by refreshValues itself.
            if (mProgrammaticMaxDaysChange) {
                return;
            }

            // Only the mode flag changes here; the stored end date is kept, and refreshValues
            // swaps which of the end-date and max-days fields is visible.
            mOrder.setUsesMaxDaysLimit(isChecked);
            onOrderChanged();

            refreshValues();
        });

        mBinding.maxDaysEditText.setOnClickListener(v -> {
            // Tracks the end-date event too, because in this mode the max-days choice stands in
            // for the end date.
            showSingleOptionPicker(mCatalog.getMaxDays(), mOrder.getMaxDays(), option -> {
                mOrder.setMaxDays((InsuranceDuration) option);
                onOrderChanged();
                mEndDateFilledEvent.track();
                refreshValues();
            });
        });

        // currency
        mBinding.currencyEditText.setOnClickListener(v -> {
            showSingleOptionPicker(mCatalog.getCurrencies(), mOrder.getCurrency(), option -> {
                mOrder.setCurrency((Currency) option);

                // try to reuse the same selected limit
                MedicineLimit limit = mOrder.getLimit();
                MedicineLimit foundNewLimit = null;
                // Searches the new currency's limits for one equal to the current limit, so a
                // limit both currencies offer stays selected. Otherwise the first limit of the new
                // currency is used, which requires that list to be non-empty.
                for (MedicineLimit newLimit : mOrder.getCurrency().getMedicineLimits()) {
                    if (limit.equals(newLimit)) {
                        mOrder.setLimit(newLimit);
                        foundNewLimit = newLimit;
                        break;
                    }
                }

                if (foundNewLimit == null) {
                    // default to the first available limit
                    mOrder.setLimit(mOrder.getCurrency().getMedicineLimits().get(0));
                }

                onOrderChanged();
                mCurrencyFilledEvent.track();
                refreshValues();
            });
        });

        // limit
        mBinding.limitEditText.setOnClickListener(v -> {
            // Offers only the limits of the order's currency, so a currency must already be set on
            // the order.
            showSingleOptionPicker(mOrder.getCurrency().getMedicineLimits(), mOrder.getLimit(), option -> {
                mOrder.setLimit((MedicineLimit) option);
                onOrderChanged();
                mLimitFilledEvent.track();
                refreshValues();
            });
        });

        // activities
        mBinding.activitiesEditText.setOnClickListener(v -> {
            showCoverageSelection();
        });

        // additional options
        mBinding.additionalOptionsEditText.setOnClickListener(v -> {
            showAdditionalOptionsSelection();
        });
        // Help icon placed before the description text; tapping the text opens the description
        // screen.
        mBinding.additionalOptionsDescription.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_help_gray_small), null, null, null);
        mBinding.additionalOptionsDescription.setCompoundDrawablePadding(dpToPx(8));
        mBinding.additionalOptionsDescription.setOnClickListener(v -> {
            getRoutingActivity().pushFragment(InsuranceDescriptionFragment.newInstance());
        });

        // Fills every field from the order before the view is returned.
        refreshValues();

        return mBinding.getRoot();
    }

    /**
     * Passes the provider's current order to the price loader after each edit.
     */
    private void onOrderChanged() {
        mInsuranceProvider.getPriceLoader().notifyOrderEdited(mInsuranceProvider.getCurrentOrder());
    }

    @Override
    public boolean verifyForm() {
        // All three checks run without stopping early, so every missing field shows its error.
        // Each failure scrolls to its field, and the zone check runs last, so its scroll wins when
        // several fail.
        boolean valid = true;

        // End date is required only when the max-days mode is off.
        if (!mOrder.isUsesMaxDaysLimit() && mOrder.getEndDate() == null) {
            valid = false;
            mBinding.endDateInput.setError(getString(R.string.Insurance_Step1_EndDateError));
            mBinding.scrollView.scrollToDeepChild(mBinding.endDateInput);
        }
        if (mOrder.getStartDate() == null) {
            valid = false;
            mBinding.startDateInput.setError(getString(R.string.Insurance_Step1_StartDateError));
            mBinding.scrollView.scrollToDeepChild(mBinding.startDateInput);
        }
        // At least one area or one country must be chosen.
        if (mOrder.getAreas().size() == 0 && mOrder.getCountries().size() == 0) {
            valid = false;
            mBinding.zoneInput.setError(getString(R.string.Insurance_Step1_ZoneError));
            mBinding.scrollView.scrollToDeepChild(mBinding.zoneInput);
        }

        return valid;
    }

    /**
     * Turns an unset choice into an empty string so the field shows blank.
     */
    private String optionTitle(SelectableOption option) {
        if (option == null) {
            return "";
        } else {
            return option.getTitle();
        }
    }

    private void refreshValues() {
        // Returns early once the view is gone after onDestroyView, or if no order was loaded,
        // because dialog callbacks can still call this.
        if (mBinding == null || mOrder == null) {
            return;
        }

        // zones
        StringBuilder zones = new StringBuilder();
        // Areas come first, then countries, joined by comma and space; an area A and a country B
        // show as "A, B".
        List<SelectableOption> allZones = new ArrayList<>();
        allZones.addAll(mOrder.getAreas());
        allZones.addAll(mOrder.getCountries());
        for (SelectableOption option : allZones) {
            if (zones.length() > 0) zones.append(", ");
            zones.append(option.getTitle());
        }
        mBinding.zoneEditText.setText(zones.toString());

        // dates
        if (mOrder.getStartDate() != null) {
            mBinding.startDateEditText.setText(DateFormatUtils.formatDateShortNoTimezone(mOrder.getStartDate()));
        } else {
            mBinding.startDateEditText.setText("");
        }
        if (mOrder.getEndDate() != null) {
            mBinding.endDateEditText.setText(DateFormatUtils.formatDateShortNoTimezone(mOrder.getEndDate()));
        } else {
            mBinding.endDateEditText.setText("");
        }

        // max days
        mProgrammaticMaxDaysChange = true;
        mBinding.maxDaysCheckbox.setChecked(mOrder.isUsesMaxDaysLimit());
        mProgrammaticMaxDaysChange = false;

        // In max-days mode the end date field is hidden and the start-date hint changes to the
        // max-days wording.
        if (mOrder.isUsesMaxDaysLimit()) {
            mBinding.endDateInput.setVisibility(View.GONE);
            mBinding.maxDaysInput.setVisibility(View.VISIBLE);
            mBinding.startDateInput.setHint(getString(R.string.Insurance_Step1_StartDateHint_MaxDays));
        } else {
            mBinding.endDateInput.setVisibility(View.VISIBLE);
            mBinding.maxDaysInput.setVisibility(View.GONE);
            mBinding.startDateInput.setHint(getString(R.string.Insurance_Step1_StartDateHint_Simple));
        }
        mBinding.maxDaysEditText.setText(optionTitle(mOrder.getMaxDays()));

        // currency
        mBinding.currencyEditText.setText(optionTitle(mOrder.getCurrency()));

        // limit
        mBinding.limitEditText.setText(optionTitle(mOrder.getLimit()));

        // activities
        if (mOrder.getCoverage() != null) {
            mBinding.activitiesEditText.setText(mOrder.getCoverage().getTitle());
        } else {
            mBinding.activitiesEditText.setText("");
        }

        // extra options
        StringBuilder extraOptions = new StringBuilder();
        // Titles are joined in the order's list order, for example "A, B".
        for (AdditionalOption option : mOrder.getAdditionalOptions()) {
            if (extraOptions.length() > 0) extraOptions.append(", ");
            extraOptions.append(option.getTitle());
        }
        mBinding.additionalOptionsEditText.setText(extraOptions.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so later calls to refreshValues do nothing instead of touching views
        // that no longer exist.
        mBinding = null;
    }

    private void showDatePicker(LocalDate min, LocalDate max, LocalDate initialDate, final OnDateSelectedListener listener) {
        // LocalDate months run 1–12 while the picker and Calendar use 0–11, hence -1 going in and
        // +1 coming back. March is 3 in LocalDate and 2 in Calendar.
        DatePickerDialog dialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> listener.onDateSelected(new LocalDate(year, monthOfYear + 1, dayOfMonth)),
                initialDate.getYear(), initialDate.getMonthOfYear() - 1, initialDate.getDayOfMonth());

        // The Calendar starts at the current moment and only year, month and day are replaced, so
        // its time of day is the current time.
        Calendar minCalendar = GregorianCalendar.getInstance();
        minCalendar.set(Calendar.YEAR, min.getYear());
        minCalendar.set(Calendar.MONTH, min.getMonthOfYear() - 1);
        minCalendar.set(Calendar.DAY_OF_MONTH, min.getDayOfMonth());
        dialog.setMinDate(minCalendar);

        Calendar maxCalendar = GregorianCalendar.getInstance();
        maxCalendar.set(Calendar.YEAR, max.getYear());
        maxCalendar.set(Calendar.MONTH, max.getMonthOfYear() - 1);
        maxCalendar.set(Calendar.DAY_OF_MONTH, max.getDayOfMonth());
        dialog.setMaxDate(maxCalendar);

        // Shows the picker in the app's chosen locale.
        dialog.setLocale(LocaleUtils.getSelectedLocaleOrDefault());
        dialog.show(getRoutingActivity().getSupportFragmentManager(), "dialog");
    }

    private void showSingleOptionPicker(final List<? extends SelectableOption> options, SelectableOption selectedOption, final OnOptionSelectedListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // -1 leaves no row checked, both when nothing is selected and when indexOf cannot find the
        // selected option.
        int selectedIndex = selectedOption != null ? options.indexOf(selectedOption) : -1;
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < options.size(); i++) {
            items[i] = options.get(i).getTitle();
        }
        // Tapping a row applies it and closes the dialog at once, without an OK button.
        builder.setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
            listener.onOptionSelected(options.get(which));
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showInsuranceZonesSelection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The adapter starts from the order's areas and countries and holds its own selection
        // while the dialog is open.
        final InsuranceZonesAdapter adapter = new InsuranceZonesAdapter(
                mCatalog.getAreas(), mOrder.getAreas(),
                mCatalog.getCountries(), mOrder.getCountries());

        // A tap only toggles the row in the adapter; the order is updated when the dialog closes.
        builder.setAdapter(adapter, (dialog, which) -> {
            adapter.toggleItem(which);
        });

        // Runs on every dismissal, whether from OK, back or a tap outside, so the toggled zones
        // are always saved to the order.
        builder.setOnDismissListener(dialog -> {
            mOrder.setAreas(adapter.getSelectedAreas());
            mOrder.setCountries(adapter.getSelectedCountries());

            onOrderChanged();
            mCountryFilledEvent.track();

            mBinding.zoneInput.setError(null);
            mBinding.zoneInput.setErrorEnabled(false);

            refreshValues();
        });

        builder.setPositiveButton(R.string.Generic_Ok, (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }

    private void showCoverageSelection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // The adapter reports the chosen coverage through this callback, which saves it and then
        // closes the stored dialog.
        InsuranceCoverageAdapter adapter = new InsuranceCoverageAdapter(mCatalog.getCoverages(),
                mOrder.getCoverage(),
                coverage -> {

                    mOrder.setCoverage(coverage);
                    onOrderChanged();
                    mLeisureFilledEvent.track();
                    refreshValues();

                    mCoverageSelectionDialog.dismiss();
                });

        // Empty click handler; selections arrive through the adapter callback instead.
        builder.setAdapter(adapter, (dialog, which) -> {
        });

        mCoverageSelectionDialog = builder.create();
        mCoverageSelectionDialog.show();
    }

    private void showAdditionalOptionsSelection() {
        // Builds titles and checked flags in catalog order, checking an option when it equals one
        // already in the order. The dialog updates checkedItems in place as boxes are ticked.
        List<AdditionalOption> allOptions = mCatalog.getAdditionalOptions();
        CharSequence[] items = new CharSequence[allOptions.size()];
        boolean[] checkedItems = new boolean[allOptions.size()];

        for (int i = 0; i < allOptions.size(); i++) {
            items[i] = allOptions.get(i).getTitle();
            for (AdditionalOption selectedOption : mOrder.getAdditionalOptions()) {
                if (selectedOption.equals(allOptions.get(i))) {
                    checkedItems[i] = true;
                    break;
                }
            }
        }

        // Rebuilds the order's option list from the checked flags, keeping catalog order rather
        // than tick order.
        Runnable saveOptions = () -> {
            List<AdditionalOption> newValue = new ArrayList<>();
            for (int i = 0; i < items.length; i++) {
                if (checkedItems[i]) {
                    newValue.add(allOptions.get(i));
                }
            }
            mOrder.setAdditionalOptions(newValue);
            onOrderChanged();
            mAdditionalOptionsFilledEvent.track();
            refreshValues();
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Records each tick in the shared array that saveOptions reads.
        builder.setMultiChoiceItems(items, checkedItems, (dialog, which, isChecked) -> {
            checkedItems[which] = isChecked;
        });
        builder.setPositiveButton(R.string.Generic_Ok, (dialog, which) -> {
            saveOptions.run();
        });
        // Saving on dismiss means closing by back or a tap outside also keeps the ticked options.
        builder.setOnDismissListener(dialog -> {
            saveOptions.run();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
