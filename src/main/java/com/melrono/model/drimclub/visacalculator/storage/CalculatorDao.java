package com.melrono.model.drimclub.visacalculator.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * REPLACE on insert means that saving an object whose id matches an existing row overwrites that
 * row, while id 0 inserts a new row. getSavedCalculatorInput reads the plan and its TripDates in
 * one transaction and returns null when no plan exists. Only the first plan row is used.
 */
@Dao
public interface CalculatorDao {

    /**
     * Inserts new trip plan input into the database.
     *
     * @param tripPlan TripPlan object to insert
     * @return long id of new inserted row
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveTripPlan(TripPlan tripPlan);

    /**
     * Inserts {@link List} of {@link TripDates} into the database.
     *
     * @param tripDates List of trips which consist of arrival and departure date each.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTripDates(List<TripDates> tripDates);

    /**
     * Deletes plan of trip calculation from the database.
     */
    @Query("DELETE FROM TripPlan")
    void deleteTripPlan();

    /**
     * Deletes trip-dates input from the database.
     */
    @Query("DELETE FROM TripDates")
    void deleteTripDates();

    /**
     * Gets saved calculator input: plan of trip and arrival and departure dates list.
     *
     * @return CalculatorInput object.
     */
    @Transaction
    @Query("SELECT * FROM TripPlan")
    CalculatorInput getSavedCalculatorInput();

    /**
     * Gets saved plan of trip calculation from the database.
     *
     * @return TripPlan object.
     */
    @Query("SELECT * FROM TripPlan")
    TripPlan getTripPlan();

    /**
     * Gets saved trip-dates input from the database.
     *
     * @return List of saved travels dates
     */
    @Query("SELECT * FROM TripDates")
    List<TripDates> getTripDates();
}
