/*
 * Validation failure that stores one TripDates and reports it as the only erroneous trip.
 */
package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.Collections;
import java.util.List;

public class DepartureEarlierThanArrivalException extends InputValidationException {

    private TripDates mDates;

    public DepartureEarlierThanArrivalException(TripDates dates) {
        this.mDates = dates;
    }

    @Override
    public List<TripDates> getErroneousTripDates() {
        // singletonList returns an immutable list, so callers cannot add to or remove from it.
        return Collections.singletonList(mDates);
    }
}
