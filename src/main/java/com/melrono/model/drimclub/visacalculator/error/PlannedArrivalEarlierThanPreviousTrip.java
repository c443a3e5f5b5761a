/*
 * Validation failure that holds a planned arrival date and one trip. The date is read separately
 * through getPlannedArrivalDate, and the trip comes back as the erroneous list.
 */
package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class PlannedArrivalEarlierThanPreviousTrip extends InputValidationException {

    private LocalDate mPlannedArrivalDate;
    private TripDates mDates;

    public PlannedArrivalEarlierThanPreviousTrip(LocalDate date, TripDates dates) {
        this.mPlannedArrivalDate = date;
        this.mDates = dates;
    }

    /**
     * Returns planned arrival date.
     *
     * @return LocalDate instance of planned arrival date.
     */
    public LocalDate getPlannedArrivalDate() {
        return mPlannedArrivalDate;
    }

    @Override
    public List<TripDates> getErroneousTripDates() {
        // Returns only the stored trip, not the planned date, as an immutable single-element list.
        return Collections.singletonList(mDates);
    }
}
