/*
 * Lets the user build a visa-stay calculator input (a planned arrival date plus a list of past
 * trips) and shows either a calculated result or a validation error in a dialog. The input is
 * loaded from the calculator provider and saved back to it. The club service named by the fragment
 * argument is loaded only for the title and the description screen. Each edit changes mInput in
 * place and then calls loadInputIntoInterface, which redraws the arrival date and matches the trip
 * rows to the input list by object identity. Calculation runs on the UI thread, and validation
 * failures become messages that also highlight the rows at fault.
 */
package com.melrono.ui.drimclub.visacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentVisaCalculatorBinding;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;
import com.melrono.model.drimclub.visacalculator.error.DepartureEarlierThanArrivalException;
import com.melrono.model.drimclub.visacalculator.error.InputValidationException;
import com.melrono.model.drimclub.visacalculator.error.MissingTripDateException;
import com.melrono.model.drimclub.visacalculator.error.PlannedArrivalEarlierThanPreviousTrip;
import com.melrono.model.drimclub.visacalculator.error.TripDatesBeforeRuleStartException;
import com.melrono.model.drimclub.visacalculator.error.TripDatesIntersectionException;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorResult;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.model.drimclub.visacalculator.storage.TripPlan;
import com.melrono.model.drimclub.visacalculator.storage.VisaViolation;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.PluralUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class VisaCalculatorFragment extends BaseFragment {

    /**
     * Bundle key that holds only the service id; the ClubService itself is reloaded from the
     * catalog in onStart.
     */
    private static final String ARGUMENT_CLUB_SERVICE_ID = "club_service_id";


    @Inject
    IVisaCalculatorProvider mVisaCalculatorProvider;
    @Inject
    protected IDrimClubCatalogProvider mCatalogProvider;


    /**
     * Null between onDestroyView and the next onCreateView; loadInputIntoInterface returns early
     * while it is null.
     */
    private FragmentVisaCalculatorBinding mBinding;
    private ClubService mClubService;
    /**
     * Null until the saved input arrives from the provider; the click handlers ignore taps until
     * then.
     */
    private CalculatorInput mInput;
    /**
     * Once loadInputIntoInterface has run, rows are in the same order as mInput's dates, and each
     * row holds the very TripDates instance it shows.
     */
    private List<TripDatesView> mTripDatesViews = new ArrayList<>();


    /**
     * Stores only the service id in the arguments, so the fragment can be rebuilt from its Bundle
     * alone.
     */
    public static VisaCalculatorFragment newInstance(ClubService service) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_CLUB_SERVICE_ID, service.getId());

        VisaCalculatorFragment fragment = new VisaCalculatorFragment();
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before the provider is used just below.
        Injector.userComponent().inject(this);
        setHasOptionsMenu(true);

        // The saved input is read on the database scheduler and applied on the UI thread. If the
        // view is not built yet, loadInputIntoInterface does nothing and onStart draws it later.
        // The subscription is disposed when the fragment is destroyed.
        mDisposeOnDestroy.add(mVisaCalculatorProvider.loadSavedCalculatorInput()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(input -> {
                    mInput = input;
                    loadInputIntoInterface();
                }));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentVisaCalculatorBinding.inflate(inflater, container, false);
        mBinding.plannedArrivalDateEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_calendar), null);
        mBinding.plannedArrivalDateEditText.setOnClickListener(v -> {
            if (mInput == null) {
                return;
            }
            // Opens the picker at the current arrival, or at today when none is set, and writes
            // the chosen day straight into the plan.
            selectDate(mInput.getPlan().getArrivalDate(), date -> {
                mInput.getPlan().setArrivalDate(date);
                loadInputIntoInterface();
            });
        });
        mBinding.addTripDate.setOnClickListener(v -> {
            if (mInput == null) {
                return;
            }
            // Appends an empty trip; the following sync finds a date with no row and creates one
            // for it.
            mInput.getDates().add(new TripDates(null, null));
            loadInputIntoInterface();
        });
        mBinding.calculate.setOnClickListener(v -> {
            if (mInput == null) {
                return;
            }
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.DRIMCLUB_SHENGEN_CALCULATE);
            try {
                // Runs synchronously; any InputValidationException becomes an error message
                // instead of a result.
                CalculatorResult result = mVisaCalculatorProvider.calculate(mInput);
                displayCalculationResult(result);
            } catch (InputValidationException e) {
                displayCalculationError(e);
            }
        });
        mBinding.reset.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.Generic_Warning)
                    .setMessage(R.string.ShengenCalc_ClearConfirm)
                    .setPositiveButton(R.string.ShengenCalc_ClearConfirm_AgreeButton, (dialog, which) -> {
                        // Reset replaces mInput with a new object: a plan with no arrival and one
                        // empty trip. Because the old TripDates objects are gone, the sync drops
                        // every existing row and builds one new row.
                        mInput = new CalculatorInput(new TripPlan(null));
                        List<TripDates> dates = new ArrayList<>();
                        dates.add(new TripDates(null, null));
                        mInput.setDates(dates);

                        loadInputIntoInterface();
                    })
                    .setNegativeButton(R.string.Generic_Cancel, null)
                    .create()
                    .show();
        });

        return mBinding.getRoot();
    }


    @Override
    public String getTitle() {
        // Null until the club service has loaded in onStart.
        return mClubService != null ? mClubService.getTitle() : null;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Draws the input again because the view may have been rebuilt after onDestroyView emptied
        // the row list; the sync then recreates every row.
        loadInputIntoInterface();

        // Reloaded on each start and disposed on stop; if loading fails, the fragment leaves
        // through onBackPressed.
        mDisposeOnStop.add(mCatalogProvider.loadClubService(getArguments().getString(ARGUMENT_CLUB_SERVICE_ID))
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(result -> {
                    mClubService = result.getService();
                    getRoutingActivity().setTitle(mClubService.getTitle());
                }, error -> onBackPressed()));
    }


    @Override
    public void onStop() {
        super.onStop();
        // Saves whatever input is in memory each time the fragment stops.
        mVisaCalculatorProvider.saveCalculatorInput(mInput);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // A new empty list, so the next sync against a new binding creates a row for every date
        // instead of pointing at views of the destroyed layout.
        mTripDatesViews = new ArrayList<>();
    }


    /**
     * Opens a date picker that starts at defaultDate, or at today when it is null, and reports the
     * chosen day through listener.
     */
    private void selectDate(LocalDate defaultDate, OnDateSelectedListener listener) {
        if (defaultDate == null) {
            defaultDate = LocalDate.now();
        }

        DatePickerDialog picker = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // The picker uses zero-based months and Joda LocalDate uses one-based months, so
            // monthOfYear + 1 here and getMonthOfYear() - 1 below convert between them; picker
            // month 0 becomes month 1, January.
            LocalDate date = new LocalDate(year, monthOfYear + 1, dayOfMonth);
            listener.onDateSelected(date);
        }, defaultDate.getYear(), defaultDate.getMonthOfYear() - 1, defaultDate.getDayOfMonth());

        picker.setLocale(LocaleUtils.getSelectedLocaleOrDefault());
        picker.showYearPickerFirst(true);
        // The cast requires getContext() to be an AppCompatActivity.
        picker.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "dialog");
    }


    /**
     * Builds a row bound to the given TripDates and appends it to both mTripDatesViews and the
     * container, so callers must add rows in input order.
     */
    private TripDatesView createView(TripDates dates) {
        TripDatesView view = new TripDatesView(this.getContext());
        view.setDates(dates);
        view.setActionListener(listener -> {
            // Removes the callback's argument from the input dates; the sync then finds a row with
            // no matching date and removes it.
            mInput.getDates().remove(listener);
            loadInputIntoInterface();
        });

        mTripDatesViews.add(view);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBinding.tripDatesContainer.addView(view, params);
        return view;
    }



    /**
     * Brings the screen in line with mInput and may be called repeatedly, since it only adds or
     * removes the rows that differ; it does nothing until both the binding and the input exist.
     */
    private void loadInputIntoInterface() {
        if (mBinding == null || mInput == null) {
            return;
        }

        if (mInput.getPlan().getArrivalDate() == null) {
            mBinding.plannedArrivalDateEditText.setText("");
        } else {
            mBinding.plannedArrivalDateEditText.setText(DateFormatUtils.formatDateLongNoTimezone(mInput.getPlan().getArrivalDate()));
        }

        // Sync trip date views with the input dates: drop mismatching views, add views for missing dates
        int i = 0;
        int j = 0;
        // Two-pointer walk with i over rows and j over dates. Example: rows [A,B,C] and dates
        // [A,C,E]. A matches; B differs from C and is removed; C matches; i then equals the row
        // count while E is pending, so a row for E is created; both pointers reach the end and the
        // loop breaks.
        while (i <= mTripDatesViews.size() && j <= mInput.getDates().size()) {
            if (i >= mTripDatesViews.size() || j >= mInput.getDates().size()) {
                if (i == mTripDatesViews.size() && j < mInput.getDates().size()) {
                    createView(mInput.getDates().get(j));
                } else if (i < mTripDatesViews.size() && j == mInput.getDates().size()) {
                    TripDatesView view = mTripDatesViews.remove(i);
                    mBinding.tripDatesContainer.removeView(view);
                    // Skips the increments because the removal shifted the next row into index i.
                    continue;
                } else {
                    // Both lists are used up.
                    break;
                }
            } else {
                // Reference comparison, so a row matches only the exact TripDates object it was
                // built with; a mismatching row is removed and never reused.
                if (mTripDatesViews.get(i).getDates() != mInput.getDates().get(j)) {
                    TripDatesView view = mTripDatesViews.remove(i);
                    mBinding.tripDatesContainer.removeView(view);
                    continue;
                }
            }
            i++;
            j++;
        }
    }


    /**
     * Builds title/value pairs for the result dialog. With violations it returns one line that
     * lists every exceeded period. Otherwise it shows the 90- and 180-day windows ending at
     * arrivalDate and a no-violations line, then either how long the stay may last or when entry
     * becomes possible.
     */
    private List<ResultLine> getLinesToDisplay(LocalDate arrivalDate, CalculatorResult result) {
        List<ResultLine> lines = new ArrayList<>();
        if (result.getViolations().size() > 0) {
            StringBuilder violationsListBuilder = new StringBuilder();
            for (VisaViolation violation : result.getViolations()) {
                // Puts a newline between entries but not before the first.
                if (violationsListBuilder.length() > 0) {
                    violationsListBuilder.append('\n');
                }
                violationsListBuilder.append(getString(
                        R.string.ShengenCalc_Result_ResidenceExceeded_Value,
                        DateFormatUtils.formatDateShortNoTimezone(violation.getPeriodStart()),
                        DateFormatUtils.formatDateShortNoTimezone(violation.getPeriodEnd()),
                        PluralUtils.getString((int)violation.getViolationDuration().getStandardDays(), "Generic.Day")
                ));
            }

            lines.add(new ResultLine(
                    getString(R.string.ShengenCalc_Result_ResidenceExceeded_Title),
                    violationsListBuilder.toString()
            ));
        } else {
            lines.add(new ResultLine(
                    getString(R.string.ShengenCalc_Result_Period90_Title),
                    getString(R.string.ShengenCalc_Result_Period90_Value, DateFormatUtils.formatDateShortNoTimezone(arrivalDate.minusDays(89)))
            ));
            lines.add(new ResultLine(
                    getString(R.string.ShengenCalc_Result_Period180_Title),
                    getString(R.string.ShengenCalc_Result_Period180_Value, DateFormatUtils.formatDateShortNoTimezone(arrivalDate.minusDays(179)))
            ));

            lines.add(new ResultLine(
                    getString(R.string.ShengenCalc_Result_NoViolations_Title),
                    getString(R.string.ShengenCalc_Result_NoViolations_Value)
            ));
            // Counts whole days only, so a duration under one day counts as zero and leads to the
            // disallowed branch.
            if (result.getAllowedDurationSincePlanDate().getStandardDays() > 0) {
                lines.add(new ResultLine(
                        getString(R.string.ShengenCalc_Result_ResidenceAllowedTill_Title),
                        getString(R.string.ShengenCalc_Result_ResidenceAllowedTill_Value,
                                DateFormatUtils.formatDateShortNoTimezone(arrivalDate.plusDays((int)result.getAllowedDurationSincePlanDate().getStandardDays())))
                ));
                lines.add(new ResultLine(
                        getString(R.string.ShengenCalc_Result_AllowedDays_Title),
                        getString(R.string.ShengenCalc_Result_AllowedDays_Value,
                                PluralUtils.getString((int) result.getAllowedDurationSincePlanDate().getStandardDays(), "Generic.Day"))
                ));
            } else {
                // No days remain from the planned arrival, so the dialog shows the first date a
                // stay is possible and how long it could last from then.
                lines.add(new ResultLine(
                        getString(R.string.ShengenCalc_Result_ResidenceDisallowed_Title),
                        getString(R.string.ShengenCalc_Result_ResidenceDisallowed_Value)
                ));
                lines.add(new ResultLine(
                        getString(R.string.ShengenCalc_Result_AllowedDaysSince_Title),
                        getString(R.string.ShengenCalc_Result_AllowedDaysSince_Value,
                                DateFormatUtils.formatDateShortNoTimezone(result.getFirstAvailableDate()),
                                PluralUtils.getString((int)result.getAllowedDurationSinceFirstAvailableDate().getStandardDays(), "Generic.Day"))
                ));
            }
        }

        return lines;
    }


    /**
     * Shows the lines as a vertical list inside a dialog; with no arrival set, today is used as
     * the reference date.
     */
    private void displayCalculationResult(CalculatorResult result) {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        // 16dp top padding and 8dp bottom padding.
        contentView.setPadding(0, dpToPx(16), 0, dpToPx(8));

        for (ResultLine line : getLinesToDisplay(mInput.getPlan().getArrivalDate() == null ? LocalDate.now() : mInput.getPlan().getArrivalDate(), result)) {
            VisaCalculatorResultView resultView = new VisaCalculatorResultView(getContext());
            resultView.setData(line.getTitle(), line.getValue());

            contentView.addView(resultView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        new AlertDialog.Builder(getContext())
                .setTitle(R.string.ShengenCalc_Result_Title)
                .setView(contentView)
                .setPositiveButton(R.string.Generic_Ok, null)
                .create()
                .show();
    }


    /**
     * Turns each known validation exception subclass into a message built from the trips it
     * carries, marks those trips' rows as wrong, and shows the message.
     */
    private void displayCalculationError(InputValidationException error) {
        String message = null;

        if (error instanceof DepartureEarlierThanArrivalException) {
            TripDates dates = error.getErroneousTripDates().get(0);
            message = getString(R.string.ShengenCalc_Validation_DepartureEarlierThanArrival,
                    DateFormatUtils.formatDateShortNoTimezone(dates.getArrival()),
                    DateFormatUtils.formatDateShortNoTimezone(dates.getDeparture()));
        } else if (error instanceof MissingTripDateException) {
            // Checks the arrival to decide which field is empty: a null arrival gives the arrival
            // message, anything else the departure message.
            message = error.getErroneousTripDates().get(0).getArrival() == null ?
                    getString(R.string.ShengenCalc_Trip_ErrorArrivalEmpty) :
                    getString(R.string.ShengenCalc_Trip_ErrorDepartureEmpty);
        } else if (error instanceof PlannedArrivalEarlierThanPreviousTrip) {
            LocalDate plannedArrival = ((PlannedArrivalEarlierThanPreviousTrip) error).getPlannedArrivalDate();
            message = getString(R.string.ShengenCalc_Validation_DepartureLaterThanNextArrival,
                    DateFormatUtils.formatDateShortNoTimezone(error.getErroneousTripDates().get(0).getDeparture()),
                    DateFormatUtils.formatDateShortNoTimezone(plannedArrival));
        } else if (error instanceof TripDatesBeforeRuleStartException) {
            message = getString(R.string.ShengenCalc_Validation_DepartureEarlierThanRuleStart);
        } else if (error instanceof TripDatesIntersectionException) {
            TripDates dates1 = error.getErroneousTripDates().get(0);
            TripDates dates2 = error.getErroneousTripDates().get(1);

            // Orders the pair so the message names one trip's arrival and the other's departure.
            // Example: list [X,Y], X arrives on day 10 and leaves on day 20, Y arrives on day 15
            // and leaves on day 25. X's arrival is not after Y's departure, so the two swap, and
            // the message shows Y's arrival (15) and X's departure (20), which is the overlap.
            if (!dates1.getArrival().isAfter(dates2.getDeparture())) {
                TripDates swap = dates1;
                dates1 = dates2;
                dates2 = swap;
            }

            message = getString(R.string.ShengenCalc_Validation_PreviousDepartureLaterThanArrival,
                    DateFormatUtils.formatDateShortNoTimezone(dates1.getArrival()),
                    DateFormatUtils.formatDateShortNoTimezone(dates2.getDeparture()));
        }

        // Highlights each row whose TripDates is one of the erroneous instances, compared by
        // reference.
        for (TripDates dates : error.getErroneousTripDates()) {
            for (TripDatesView view : mTripDatesViews) {
                if (view.getDates() == dates) {
                    view.markAsError();
                }
            }
        }

        AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), message);
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.visa_calculator_menu, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.description) {
            // Opens the description screen with the loaded club service.
            getRoutingActivity().pushFragment(VisaCalculatorDescriptionFragment.newInstance(true, mClubService));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Callback through which selectDate hands back the picked day.
     */
    private interface OnDateSelectedListener {
        void onDateSelected(LocalDate date);
    }


    /**
     * Title/value pair that is shown as one VisaCalculatorResultView in the result dialog.
     */
    private static class ResultLine {
        private String mTitle;
        private String mValue;

        public ResultLine(String title, String value) {
            mTitle = title;
            mValue = value;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getValue() {
            return mValue;
        }
    }
}
