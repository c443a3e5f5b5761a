package com.melrono.model.drimclub.visacalculator.storage;

import java.util.List;

import org.joda.time.Duration;
import org.joda.time.LocalDate;

/**
 * Output of one calculation. There are no setters, but the violation list is kept by reference, so
 * later changes to the caller's list show through getViolations.
 */
public class CalculatorResult {

    /**
     * List of visa violations, which were found for specified {@link TripPlan} and input of
     * {@link TripDates}
     */
    private List<VisaViolation> mViolations;

    /**
     * Allowed stay duration since the date specified in {@link TripPlan}.
     */
    private Duration mAllowedDurationSincePlanDate;

    /**
     * First available date of visa activation.
     */
    private LocalDate mFirstAvailableDate;

    /**
     * Allowed stay duration since the first available date.
     */
    private Duration mAllowedDurationSinceFirstAvailableDate;

    /**
     * Constructor of {@link CalculatorResult} model class with set all fields.
     */
    public CalculatorResult(List<VisaViolation> violations,
                            Duration allowedDurationSincePlanDate,
                            LocalDate firstAvailableDate,
                            Duration allowedDurationSinceFirstAvailableDate) {
        // Every argument is stored as given, including null. Nothing here ties the first available
        // date to either duration.
        this.mViolations = violations;
        this.mAllowedDurationSincePlanDate = allowedDurationSincePlanDate;
        this.mFirstAvailableDate = firstAvailableDate;
        this.mAllowedDurationSinceFirstAvailableDate = allowedDurationSinceFirstAvailableDate;
    }

    /**
     * Returns visa violation list of checked trip dates.
     *
     * @return list of visa violations
     */
    public List<VisaViolation> getViolations() {
        // Returns the same list instance passed to the constructor, not a copy.
        return mViolations;
    }

    /**
     * Returns allowed stay duration since the planned date.
     *
     * @return Duration of allowed stay
     */
    public Duration getAllowedDurationSincePlanDate() {
        return mAllowedDurationSincePlanDate;
    }

    /**
     * Returns first available date of visa activation.
     *
     * @return LocalDate object of first available date
     */
    public LocalDate getFirstAvailableDate() {
        return mFirstAvailableDate;
    }

    /**
     * Returns allowed stay duration since the first available date.
     *
     * @return Duration of allowed stay
     */
    public Duration getAllowedDurationSinceFirstAvailableDate() {
        return mAllowedDurationSinceFirstAvailableDate;
    }
}
