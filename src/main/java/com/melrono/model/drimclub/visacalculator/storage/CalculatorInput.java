package com.melrono.model.drimclub.visacalculator.storage;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * Model class which describes input of calculator including planned date of trip and list of
 * {@link TripDates}
 */
public class CalculatorInput {

    /**
     * Plan columns are read inline. mDates holds the TripDates whose mTripPlanId equals the plan's
     * mId, and it stays null until setDates is called.
     */
    @Embedded
    private TripPlan mPlan;
    @Relation(
            parentColumn = "mId",
            entityColumn = "mTripPlanId"
    )
    private List<TripDates> mDates;

    public CalculatorInput(TripPlan plan) {
        this.mPlan = plan;
    }

    public TripPlan getPlan() {
        return mPlan;
    }

    public List<TripDates> getDates() {
        return mDates;
    }

    public void setDates(List<TripDates> tripDates) {
        this.mDates = tripDates;
    }
}
