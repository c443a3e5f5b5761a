/*
 * Value object holding one period, given by start and end dates, and the Duration of the violation
 * in it; all three are set once in the constructor and only read afterwards.
 */
package com.melrono.model.drimclub.visacalculator.storage;

import org.joda.time.Duration;
import org.joda.time.LocalDate;

public class VisaViolation {

    private LocalDate mPeriodStart;
    private LocalDate mPeriodEnd;
    private Duration mViolationDuration;

    public VisaViolation(LocalDate periodStart, LocalDate periodEnd, Duration violationDuration) {
        this.mPeriodStart = periodStart;
        this.mPeriodEnd = periodEnd;
        this.mViolationDuration = violationDuration;
    }

    public LocalDate getPeriodStart() {
        return mPeriodStart;
    }

    public LocalDate getPeriodEnd() {
        return mPeriodEnd;
    }

    public Duration getViolationDuration() {
        return mViolationDuration;
    }
}
