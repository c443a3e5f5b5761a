/*
 * Saves a calculator input through VisaCalculatorProvider into an in-memory MainDatabase and loads
 * it back. It checks the saved plan date and the allowance the provider calculates from the
 * reloaded trips.
 */
package com.melrono.model.drimclub.visacalculator;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.model.drimclub.visacalculator.storage.TripPlan;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The trips entered are kept in the database, and the result follows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VisaCalculatorProviderTest {

    @Test
    public void savedTripsAreReloadedAndCounted() throws Exception {
        MainDatabase database = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class)
                .allowMainThreadQueries().build();
        VisaCalculatorProvider provider = new VisaCalculatorProvider(database);
        LocalDate arrival = new LocalDate(2020, 1, 1);
        CalculatorInput input = new CalculatorInput(new TripPlan(arrival.plusDays(60)));
        input.setDates(new ArrayList<>(Arrays.asList(new TripDates(arrival, arrival.plusDays(29)))));
        // blockingAwait makes sure the save has finished before the load below reads the database.
        provider.saveCalculatorInput(input).blockingAwait();

        CalculatorInput saved = NumbersTestSession.await(provider.loadSavedCalculatorInput());

        assertEquals(arrival.plusDays(60), saved.getPlan().getArrivalDate());
        // Days 0 to 29 use 30 of the 90 days, so 60 days remain from the planned arrival.
        assertEquals(60, provider.calculate(saved).getAllowedDurationSincePlanDate().getStandardDays());
        database.close();
    }
}
