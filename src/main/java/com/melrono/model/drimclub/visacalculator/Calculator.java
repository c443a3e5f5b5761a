/*
 * Computes how many consecutive days a traveller may still stay from a planned arrival under a
 * rolling 180-day window capped at 90 days, and lists any past overstays. calculate validates the
 * trip list, sorts it by arrival in place, merges trips with at most one day between them, and
 * hands the result to a TimeFrame. TimeFrame marks every day from the first arrival to 180 days
 * past the planned date and keeps a rolling 180-day count, which its query methods read.
 * Validation must run before sorting and merging, because those steps dereference the dates of
 * every trip.
 */
package com.melrono.model.drimclub.visacalculator;

import com.melrono.model.drimclub.visacalculator.error.DepartureEarlierThanArrivalException;
import com.melrono.model.drimclub.visacalculator.error.InputValidationException;
import com.melrono.model.drimclub.visacalculator.error.MissingTripDateException;
import com.melrono.model.drimclub.visacalculator.error.PlannedArrivalEarlierThanPreviousTrip;
import com.melrono.model.drimclub.visacalculator.error.TripDatesBeforeRuleStartException;
import com.melrono.model.drimclub.visacalculator.error.TripDatesIntersectionException;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorResult;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.model.drimclub.visacalculator.storage.VisaViolation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class Calculator {

    /**
     * Any trip with a date before this parsed constant is rejected by
     * validateTripDatesCorrectness.
     */
    private static final LocalDate RULE_START = LocalDate.parse("22.04.2013",
            DateTimeFormat.forPattern("dd.MM.yyyy"));

    /**
     * Without a plan arrival the current date is used. A null or empty trip list short-circuits to
     * 90 allowed days and no violations. The next possible entry date and its allowed days are
     * filled only when no day is allowed from the planned date; otherwise both stay null.
     */
    public CalculatorResult calculate(CalculatorInput calculatorInput) throws InputValidationException {
        LocalDate plannedDate = LocalDate.now();
        if (calculatorInput.getPlan() != null && calculatorInput.getPlan().getArrivalDate() != null)
            plannedDate = calculatorInput.getPlan().getArrivalDate();

        List<TripDates> tripDates = calculatorInput.getDates();
        if (tripDates == null || calculatorInput.getDates().size() == 0) {
            return new CalculatorResult(Collections.emptyList(), Duration.standardDays(90), null,
                    null);
        }

        tripDates = calculatorInput.getDates();

        validateTripDatesCorrectness(tripDates);
        validateTripDatesIntersection(tripDates);

        // Sorts the caller's own list in place; validatePlannedDateAfterTripDates and
        // mergeConsecutiveTripDates both rely on arrival order.
        Collections.sort(tripDates, (tripDate1, tripDate2) ->
                tripDate1.getArrival().compareTo(tripDate2.getArrival()));

        validatePlannedDateAfterTripDates(plannedDate, tripDates);

        List<TripDates> unitedConsecutiveTripDates = mergeConsecutiveTripDates(tripDates);

        // The frame runs from the earliest arrival to 180 days past the planned date, so
        // getAllowedDays can look up to 90 days ahead of plannedDate without leaving the arrays.
        TimeFrame timeFrame = new TimeFrame(unitedConsecutiveTripDates.get(0).getArrival(),
                plannedDate.plusDays(180), unitedConsecutiveTripDates);

        List<VisaViolation> violations = timeFrame.getVisaViolations();

        Duration allowedDaysFromPlannedDate =
                Duration.standardDays(timeFrame.getAllowedDays(plannedDate));
        LocalDate nextPossibleEntryDate = null;
        Duration allowedDaysFromNextPossibleArrivalDate = null;
        if (allowedDaysFromPlannedDate.getStandardDays() == 0) {
            nextPossibleEntryDate = timeFrame.getNextPossibleEntryDate(plannedDate);
            allowedDaysFromNextPossibleArrivalDate =
                    Duration.standardDays(timeFrame.getAllowedDays(nextPossibleEntryDate));
        }

        return new CalculatorResult(violations, allowedDaysFromPlannedDate, nextPossibleEntryDate,
                allowedDaysFromNextPossibleArrivalDate);
    }

    /**
     * Null checks come first because the later comparisons would fail on a missing date; a trip
     * whose arrival equals its departure passes as a one-day trip.
     */
    private void validateTripDatesCorrectness(List<TripDates> tripDates)
            throws InputValidationException {
        for (TripDates tripDate : tripDates) {
            if (tripDate.getDeparture() == null || tripDate.getArrival() == null)
                throw new MissingTripDateException(tripDate);
            if (tripDate.getDeparture().isBefore(RULE_START) ||
                    tripDate.getArrival().isBefore(RULE_START))
                throw new TripDatesBeforeRuleStartException(tripDate);
            if (tripDate.getArrival().isAfter(tripDate.getDeparture()))
                throw new DepartureEarlierThanArrivalException(tripDate);
        }
    }

    /**
     * Compares every ordered pair, so the cost grows with the square of the trip count. Both
     * checks are strict, so two trips sharing only a boundary day, such as one departing and the
     * other arriving on day 10, pass and are later merged.
     */
    private void validateTripDatesIntersection(List<TripDates> tripDates)
            throws InputValidationException {
        for (TripDates innerTripDate : tripDates) {
            for (TripDates outerTripDate : tripDates) {
                if (innerTripDate == outerTripDate)
                    continue;
                if (innerTripDate.getDeparture().isAfter(outerTripDate.getArrival()) &&
                        innerTripDate.getArrival().isBefore(outerTripDate.getDeparture())) {
                    throw new TripDatesIntersectionException(innerTripDate, outerTripDate);
                }
            }
        }
    }

    private void validatePlannedDateAfterTripDates(LocalDate plannedDate, List<TripDates> tripDates)
            throws InputValidationException {
        // With no overlaps and arrival order, the last trip also has the latest departure; a
        // planned date equal to that departure is accepted.
        if (tripDates.get(tripDates.size() - 1).getDeparture().isAfter(plannedDate)) {
            throw new PlannedArrivalEarlierThanPreviousTrip(plannedDate,
                    tripDates.get(tripDates.size() - 1));
        }
    }

    // Joins trips whose gap is at most one day into a single trip; expects a list sorted by arrival.
    private List<TripDates> mergeConsecutiveTripDates(List<TripDates> tripDates) {
        List<TripDates> mergedTripDates = new ArrayList<>();

        // i is also advanced inside the inner loop so trips absorbed into united are not visited
        // again. Example with day numbers: trips 1–5, 6–8 and 12–14 give 1–8 and 12–14, since 5 to
        // 6 is one day and 8 to 12 is four.
        for (int i = 0; i < tripDates.size(); i++) {
            TripDates united = tripDates.get(i);
            for (int j = i + 1; j < tripDates.size(); j++) {
                TripDates candidate = tripDates.get(j);
                if (Days.daysBetween(united.getDeparture(), candidate.getArrival()).getDays() > 1)
                    break;
                // The merged trip keeps the first arrival and takes the candidate's departure; the
                // input objects are not changed.
                united = new TripDates(united.getArrival(), candidate.getDeparture());
                i++;
            }
            mergedTripDates.add(united);
        }

        return mergedTripDates;
    }

    /**
     * Index i in both arrays stands for mStart plus i days.
     */
    private static class TimeFrame {

        private LocalDate mStart;
        private LocalDate mEnd;
        private List<TripDates> mTripDates;

        private int mTotalDays;

        /**
         * True for each day that falls inside a merged trip.
         */
        private boolean[] mWasInShengen;
        /**
         * Entry i counts the marked days among indices i-179 through i.
         */
        private int[] mAccumulatedDaysInShengen;

        public TimeFrame(LocalDate start, LocalDate end, List<TripDates> tripDates) {
            mStart = start;
            mEnd = end;
            mTripDates = tripDates;

            mTotalDays = Days.daysBetween(start, end).getDays() + 1;
            mWasInShengen = new boolean[mTotalDays];
            mAccumulatedDaysInShengen = new int[mTotalDays];

            fillHistory();
        }

        // Marks each day spent in the area, then counts those days over a rolling 180-day window.
        private void fillHistory() {
            LocalDate now = mStart;
            int tripDatesIndex = 0;
            // Walks days and trips together. The index advances on the day after a trip's
            // departure; merging keeps the next arrival at least two days after that departure, so
            // the skipped check on that day loses nothing. After the last trip the loop stops and
            // the remaining days stay false.
            for (int i = 0; i < mTotalDays; i++) {
                TripDates tripDates = mTripDates.get(tripDatesIndex);
                if (!tripDates.getArrival().isAfter(now) && !tripDates.getDeparture().isBefore(now))
                    mWasInShengen[i] = true;

                if (tripDates.getDeparture().isBefore(now)) {
                    tripDatesIndex++;
                    if (tripDatesIndex == mTripDates.size())
                        break;
                }
                now = now.plusDays(1);
            }

            // Sliding sum: below index 180 it is a plain running total; from there the day leaving
            // the 180-day window is subtracted. Example: at i = 180 the count covers indices 1
            // through 180.
            for (int i = 0; i < mTotalDays; i++) {
                if (i == 0)
                    mAccumulatedDaysInShengen[i] = mWasInShengen[i] ? 1 : 0;
                else if (i < 180)
                    mAccumulatedDaysInShengen[i] = mAccumulatedDaysInShengen[i - 1] +
                            (mWasInShengen[i] ? 1 : 0);
                else
                    mAccumulatedDaysInShengen[i] = mAccumulatedDaysInShengen[i - 1] +
                            (mWasInShengen[i] ? 1 : 0) -
                            (mWasInShengen[i - 180] ? 1 : 0);
            }
        }

        public List<VisaViolation> getVisaViolations() {
            List<VisaViolation> visaViolations = new ArrayList<>();
            LocalDate violationStartDate = null;

            // A violation opens on the first day counting more than 90 days and closes on the
            // first day back at 90 or fewer, which is passed as the end.
            for (int i = 0; i < mTotalDays; i++) {
                int accumulatedDays = mAccumulatedDaysInShengen[i];
                if (accumulatedDays > 90 && violationStartDate == null)
                    violationStartDate = mStart.plusDays(i);
                else if (accumulatedDays <= 90 && violationStartDate != null) {
                    visaViolations.add(clarifyViolation(violationStartDate,
                            mStart.plusDays(i)));
                    violationStartDate = null;
                }
            }

            // A run still open when the frame ends is closed with the day after the last frame
            // day.
            if (violationStartDate != null)
                visaViolations.add(clarifyViolation(violationStartDate, mStart.plusDays(mTotalDays)));

            return visaViolations;
        }

        /**
         * Adds the days each trip overlaps the inclusive range, skipping trips that end before it
         * and stopping at the first trip that arrives after it. The reported end is the clipped
         * departure of the last overlapping trip. Example: range days 10–20 with trips 5–12 and
         * 18–25 gives 3 + 3 = 6 days, ending on day 20.
         */
        private VisaViolation clarifyViolation(LocalDate from, LocalDate to) {
            int totalBreached = 0;
            LocalDate fromRelevant = null;
            LocalDate toRelevant = null;

            for (TripDates tripDates : mTripDates) {
                if (tripDates.getArrival().isAfter(to))
                    break;
                if (tripDates.getDeparture().isBefore(from))
                    continue;

                fromRelevant = tripDates.getArrival().isBefore(from) ?
                        from : tripDates.getArrival();
                toRelevant = tripDates.getDeparture().isAfter(to) ? to : tripDates.getDeparture();

                totalBreached += Days.daysBetween(fromRelevant, toRelevant).getDays() + 1;
            }

            return new VisaViolation(from, toRelevant, Duration.standardDays(totalBreached));
        }

        // Number of consecutive days (up to 90) that can be spent in the area starting at fromDate.
        public int getAllowedDays(LocalDate fromDate) {
            int fromDaysDiff = Days.daysBetween(mStart, fromDate).getDays();

            int i = fromDaysDiff; int added = 0;
            // Each added day is tested against the rolling count recorded for that day, and the
            // loop stops once the two sum to 90. Example: a count that stays at 60 over the coming
            // days yields 30.
            while (i < fromDaysDiff + 90 &&
                    mAccumulatedDaysInShengen[i] + added < 90) {
                i++; added++;
            }

            return added;
        }

        /**
         * Returns the first day at or after fromDate whose rolling count is below 90, or null when
         * no such day lies inside the frame.
         */
        public LocalDate getNextPossibleEntryDate(LocalDate fromDate) {
            int fromDaysDiff = Days.daysBetween(mStart, fromDate).getDays();

            int i = fromDaysDiff;
            while (i < mTotalDays && mAccumulatedDaysInShengen[i] >= 90) {
                i++;
            }

            if (i == mTotalDays)
                return null;
            else
                return mStart.plusDays(i);
        }

    }

}
