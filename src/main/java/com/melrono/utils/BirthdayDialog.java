/*
 * Opens a date picker for a birth date that starts at the given date, or at thirty years before
 * today, and does not allow dates after today. The chosen day is reported to the listener as a
 * Joda LocalDate.
 */
package com.melrono.utils;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.GregorianCalendar;

import org.joda.time.LocalDate;

public class BirthdayDialog {

    public static void selectBirthday(FragmentManager fragmentManager, LocalDate birthday, OnBirthdaySelectedListener listener) {
        LocalDate initDate = birthday;
        if (initDate == null) {
            initDate = LocalDate.now().minusYears(30);
        }
        // The picker counts months from 0 and LocalDate from 1, hence -1 going in and +1 coming
        // out: picking March gives monthOfYear 2 and a LocalDate month of 3.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
            (view, year, monthOfYear, dayOfMonth) -> {
                LocalDate result = new LocalDate(year, monthOfYear + 1, dayOfMonth);
                listener.onBirthdaySelected(result);
            },
            initDate.getYear(),
            initDate.getMonthOfYear() - 1,
            initDate.getDayOfMonth()
        );
        datePickerDialog.setMaxDate(GregorianCalendar.getInstance());
        datePickerDialog.setLocale(LocaleUtils.getSelectedLocaleOrDefault());
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.show(fragmentManager, "dialog");
    }

    public static interface OnBirthdaySelectedListener {
        void onBirthdaySelected(LocalDate result);
    }
}
