/*
 * Validation failure that holds two trips at once, so both can be reported together.
 */
package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.ArrayList;
import java.util.List;

public class TripDatesIntersectionException extends InputValidationException {

    private TripDates mFirst;
    private TripDates mSecond;

    public TripDatesIntersectionException(TripDates first, TripDates second) {
        this.mFirst = first;
        this.mSecond = second;
    }

    @Override
    public List<TripDates> getErroneousTripDates() {
        // A new mutable list is built on every call, first trip then second, so changing it leaves
        // the exception's fields untouched.
        List<TripDates> tripsList = new ArrayList<>();
        tripsList.add(mFirst);
        tripsList.add(mSecond);
        return tripsList;
    }
}
