package com.melrono.model.drimclub.visacalculator.storage;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;

import org.joda.time.LocalDate;

@Entity
public class TripDates extends BaseEntity {

    /**
     * When this is 0, the insert SQL maps it to NULL, so SQLite assigns a fresh key instead of
     * replacing a row.
     */
    @PrimaryKey(autoGenerate = true)
    private int mId;
    private int mTripPlanId;
    private LocalDate mArrival;
    private LocalDate mDeparture;

    public TripDates(int id, int tripPlanId, LocalDate arrival, LocalDate departure) {
        this.mId = id;
        this.mTripPlanId = tripPlanId;
        this.mArrival = arrival;
        this.mDeparture = departure;
    }

    /**
     * Creates TripDates object without identifier field.
     *
     * @param arrival   Arrival date of this trip.
     * @param departure Departure of specified trip.
     */
    @Ignore
    public TripDates(LocalDate arrival, LocalDate departure) {
        // mId and mTripPlanId stay at the int default 0 here; until setTripPlanId is called, the
        // row joins only a plan whose mId is 0.
        this.mDeparture = departure;
        this.mArrival = arrival;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getTripPlanId() {
        return mTripPlanId;
    }

    public void setTripPlanId(int tripPlanId) {
        this.mTripPlanId = tripPlanId;
    }

    public LocalDate getDeparture() {
        return mDeparture;
    }

    public void setDeparture(LocalDate departure) {
        this.mDeparture = departure;
    }

    public LocalDate getArrival() {
        return mArrival;
    }

    public void setArrival(LocalDate arrival) {
        this.mArrival = arrival;
    }
}
