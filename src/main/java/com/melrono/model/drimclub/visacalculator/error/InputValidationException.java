/*
 * Checked base for input validation failures; subclasses report the trip dates at fault.
 */
package com.melrono.model.drimclub.visacalculator.error;

import com.melrono.model.drimclub.visacalculator.storage.TripDates;

import java.util.List;

public abstract class InputValidationException extends Exception {

    public abstract List<TripDates> getErroneousTripDates();
}
