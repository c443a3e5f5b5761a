/*
 * Implements the provider on top of MainDatabase's calculator DAO and hands calculation to a new
 * Calculator on each call. Saving replaces the stored plan and trips together in one transaction.
 * Loading returns the stored input, or a blank one with a single empty trip row when nothing is
 * stored.
 */
package com.melrono.model.drimclub.visacalculator;

import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.visacalculator.error.InputValidationException;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorResult;
import com.melrono.model.drimclub.visacalculator.storage.TripDates;
import com.melrono.model.drimclub.visacalculator.storage.TripPlan;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class VisaCalculatorProvider extends BaseProvider implements IVisaCalculatorProvider {

    private final MainDatabase mMainDatabase;

    public VisaCalculatorProvider(MainDatabase mainDatabase) {
        mMainDatabase = mainDatabase;
    }

    @Override
    public Completable saveCalculatorInput(CalculatorInput calculatorInput) {
        // Old trips are deleted before the plan, then the new plan's generated id is cast to int
        // and written into every trip, which changes the caller's TripDates objects, before the
        // trips are inserted; runInTransaction applies these steps together.
        Completable saveCalculatorInput = Completable.fromAction(() -> {
            mMainDatabase.runInTransaction(() -> {
                mMainDatabase.getCalculatorDao().deleteTripDates();
                mMainDatabase.getCalculatorDao().deleteTripPlan();

                int tripPlanId = (int) mMainDatabase.getCalculatorDao()
                        .saveTripPlan(calculatorInput.getPlan());

                for (TripDates tripDates : calculatorInput.getDates())
                    tripDates.setTripPlanId(tripPlanId);
                mMainDatabase.getCalculatorDao().saveTripDates(calculatorInput.getDates());
            });
        }).cache();
        // Saving starts right away; the cached result is shared with later subscribers.
        saveCalculatorInput.subscribeOn(MainSchedulers.getDatabaseScheduler()).subscribe(() -> {
        }, throwable -> {
        });

        return saveCalculatorInput;
    }

    @Override
    public Single<CalculatorInput> loadSavedCalculatorInput() {
        // Deferred until subscription and bound to no scheduler here, so the DAO query runs on
        // whichever scheduler the subscriber chooses.
        return Single.fromCallable(() -> {
            CalculatorInput savedCalculatorInput = mMainDatabase.getCalculatorDao()
                    .getSavedCalculatorInput();

            // The blank input gives the form one empty trip row; passing it straight to calculate
            // would fail with MissingTripDateException.
            if (savedCalculatorInput == null) {
                savedCalculatorInput = new CalculatorInput(new TripPlan(null));

                List<TripDates> tripDates = new ArrayList<>();
                tripDates.add(new TripDates(null, null));
                savedCalculatorInput.setDates(tripDates);
            }

            return savedCalculatorInput;
        });
    }

    @Override
    public CalculatorResult calculate(CalculatorInput calculatorInput) throws InputValidationException {
        // Calculator holds no per-call state, so a fresh instance gives the same result as a
        // shared one.
        Calculator calculator = new Calculator();
        return calculator.calculate(calculatorInput);
    }

}
