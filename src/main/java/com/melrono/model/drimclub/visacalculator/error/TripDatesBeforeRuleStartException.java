/*
 * Validation failure that wraps one TripDates and returns it as an immutable single-element list;
 * it stores no other detail.
 */
package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.Collections;
import java.util.List;

public class TripDatesBeforeRuleStartException extends InputValidationException {

    private TripDates mDates;

    public TripDatesBeforeRuleStartException(TripDates dates) {
        this.mDates = dates;
    }

    @Override
    public List<TripDates> getErroneousTripDates() {
        return Collections.singletonList(mDates);
    }
}
