/*
 * A compound view for editing one trip's arrival and departure dates. Tapping either field opens a
 * date picker that starts on the existing value, or on a date derived from the other field. The
 * chosen date is written straight into the held TripDates, the error state is cleared and both
 * fields are redrawn. A remove button reports the held TripDates to the action listener, and
 * markAsError and clearError switch the error state on both fields together.
 */
package com.melrono.ui.drimclub.visacalculator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melrono.R;
import com.melrono.databinding.ViewTripDatesBinding;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.LocalDate;

public class TripDatesView extends FrameLayout {

    /**
     * Lets the owning screen learn that the user asked to remove this trip. It receives the same
     * TripDates object the view edits.
     */
    public interface OnTripDatesActionListener {
        void onTripDatesDeleted(TripDates tripDates);
    }

    private interface OnDateSelectedListener {
        void onDateSelected(LocalDate date);
    }

    private ViewTripDatesBinding mBinding;

    private TripDates mDates;
    private OnTripDatesActionListener mActionListener;

    public TripDatesView(Context context) {
        super(context);
        init(context);
    }

    public TripDatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripDatesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TripDatesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Starts with both dates null, so the first picker opens on today with the year list shown
        // first.
        mDates = new TripDates(null, null);
        mBinding = ViewTripDatesBinding.inflate(LayoutInflater.from(context), this, true);

        mBinding.arrivalDateEditText.setOnClickListener(view -> {
            LocalDate initialDate = mDates.getArrival();
            // With no arrival yet, the picker starts a week before departure: a departure on the
            // 15th opens it on the 8th.
            if(initialDate == null && mDates.getDeparture() != null) {
                initialDate = mDates.getDeparture().minusDays(7);
            }
            selectDate(initialDate, date -> {
                mDates.setArrival(date);
                clearError();
                refreshDisplayedValues();
            });
        });

        mBinding.departureDateEditText.setOnClickListener(view -> {
            LocalDate initialDate = mDates.getDeparture();
            // Mirror case: a missing departure starts a week after arrival, so an arrival on the
            // 3rd opens the picker on the 10th.
            if(initialDate == null && mDates.getArrival() != null) {
                initialDate = mDates.getArrival().plusDays(7);
            }
            selectDate(initialDate, date -> {
                mDates.setDeparture(date);
                clearError();
                refreshDisplayedValues();
            });
        });

        // setActionListener must have been called before the user can tap remove.
        mBinding.removeTripDate.setOnClickListener(view -> mActionListener.onTripDatesDeleted(mDates));
    }

    private void selectDate(LocalDate initialDate, OnDateSelectedListener callback) {
        boolean yearPickerFirst = false;
        if(null == initialDate) {
            initialDate = LocalDate.now();
            yearPickerFirst = true;
        }

        // The picker reports 0-based months while LocalDate uses 1 to 12, so March arrives as 2
        // and becomes 3 here. The dialog creation below does the reverse conversion.
        DatePickerDialog.OnDateSetListener listener = (datePickerDialog, year, month, dayOfMonth) -> {
            callback.onDateSelected(new LocalDate(year, month + 1, dayOfMonth));
        };

        DatePickerDialog dialog = DatePickerDialog.newInstance(listener, initialDate.getYear(), initialDate.getMonthOfYear() - 1, initialDate.getDayOfMonth());
        dialog.setLocale(LocaleUtils.getSelectedLocaleOrDefault());
        dialog.showYearPickerFirst(yearPickerFirst);
        // The view's context must be an AppCompatActivity for this cast to reach a support
        // fragment manager.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "dialog");
    }

    public OnTripDatesActionListener getActionListener() {
        return mActionListener;
    }

    public void setActionListener(OnTripDatesActionListener actionListener) {
        mActionListener = actionListener;
    }

    public TripDates getDates() {
        return mDates;
    }

    /**
     * Keeps the caller's object rather than a copy, so later picks mutate it and getDates returns
     * that same instance.
     */
    public void setDates(TripDates dates) {
        mDates = dates;
        refreshDisplayedValues();
    }

    private void refreshDisplayedValues() {
        // A null date leaves its field's current text in place instead of blanking it.
        if(null != mDates.getArrival()) {
            mBinding.arrivalDateEditText.setText(DateFormatUtils.formatDateMediumNoTimezone(mDates.getArrival()));
        }
        if(null != mDates.getDeparture()) {
            mBinding.departureDateEditText.setText(DateFormatUtils.formatDateMediumNoTimezone(mDates.getDeparture()));
        }
    }

    public void markAsError() {
        mBinding.arrivalDate.setError(getContext().getString(R.string.Generic_Error));
        mBinding.departureDate.setError(getContext().getString(R.string.Generic_Error));
    }

    public void clearError() {
        mBinding.arrivalDate.setErrorEnabled(false);
        mBinding.departureDate.setErrorEnabled(false);
    }
}
