package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.Collections;
import java.util.List;

/**
 * Exception which indicates that {@link TripDates} object is missing some date.
 */
public class MissingTripDateException extends InputValidationException {

    private TripDates mTripDates;

    public MissingTripDateException(TripDates tripDates) {
        this.mTripDates = tripDates;
    }

    @Override
    public List<TripDates> getErroneousTripDates() {
        // Always a single-element immutable list, so callers cannot add to it or remove from it.
        // The wrapped trip is the one lacking a date.
        return Collections.singletonList(mTripDates);
    }
}
