/*
 * Runs Calculator directly on trip lists, with no Android or database setup. calculate wraps a
 * planned arrival date and the trips in a CalculatorInput. The tests check the allowance left
 * after a full 90-day stay, the next date entry is allowed, an overstay reported as a violation,
 * and overlapping trips rejected with an exception.
 */
package com.melrono.model.drimclub.visacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrono.model.drimclub.visacalculator.error.TripDatesIntersectionException;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorResult;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.model.drimclub.visacalculator.storage.TripPlan;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.LocalDate;
import org.junit.Test;

/** The visa calculator's 90-days-in-180 rule, as the club's visa calculator screen runs it. */
public class CalculatorTest {

    private static CalculatorResult calculate(LocalDate planned, TripDates... trips) throws Exception {
        CalculatorInput input = new CalculatorInput(new TripPlan(planned));
        // Copies the varargs into an ArrayList, since setDates is given a list the calculator may
        // change.
        input.setDates(new ArrayList<>(Arrays.asList(trips)));
        return new Calculator().calculate(input);
    }

    @Test
    public void fullStayUsesTheAllowanceAndGivesTheNextEntryDate() throws Exception {
        LocalDate arrival = new LocalDate(2020, 1, 1);
        CalculatorResult result = calculate(arrival.plusDays(90),
                new TripDates(arrival, arrival.plusDays(89)));
        assertEquals(0, result.getAllowedDurationSincePlanDate().getStandardDays());
        assertEquals(arrival.plusDays(180), result.getFirstAvailableDate());
        assertTrue(result.getViolations().isEmpty());
    }

    @Test
    public void overstayIsAViolation() throws Exception {
        LocalDate arrival = new LocalDate(2020, 1, 1);
        CalculatorResult result = calculate(arrival.plusDays(200),
                new TripDates(arrival, arrival.plusDays(99)));
        assertEquals(1, result.getViolations().size());
        assertEquals(10, result.getViolations().get(0).getViolationDuration().getStandardDays());
    }

    @Test(expected = TripDatesIntersectionException.class)
    public void overlappingTripsAreRefused() throws Exception {
        LocalDate arrival = new LocalDate(2020, 1, 1);
        calculate(arrival.plusDays(100), new TripDates(arrival, arrival.plusDays(10)),
                new TripDates(arrival.plusDays(5), arrival.plusDays(20)));
    }
}
