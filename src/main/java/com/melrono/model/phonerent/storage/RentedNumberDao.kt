/*
 * Room access to the rented-country and rented-number tables. Both inserts use REPLACE, so a row
 * whose primary key already exists is overwritten instead of failing the insert.
 */
package com.melrono.model.phonerent.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrono.model.entities.PhoneNumber

@Dao
interface RentedNumberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRentedNumberCountries(coutries: List<RentedNumberCountry>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRentedPhoneNumbers(numbers: List<RentedNumber>)

    @Query("DELETE FROM RentedNumberCountry")
    fun deleteRentedNumberCountries()

    @Query("DELETE FROM RentedNumber")
    fun deleteRenterPhoneNumbers()

    /**
     * Sorted by code; CountriesWithRentNumbersNetworkResource keeps this order in its country
     * list.
     */
    @Query("SELECT * FROM RentedNumberCountry ORDER BY countryCode")
    fun loadRentedNumberCountries(): List<RentedNumberCountry>

    /**
     * Compares only the number column of the embedded PhoneNumber; Room needs a type converter to
     * bind the PhoneNumber argument. Returns null when no row matches.
     */
    @Query("SELECT * FROM RentedNumber WHERE phoneNumber_number = :number")
    fun loadRentedPhoneNumber(number: PhoneNumber): RentedNumber?

    @Query("SELECT * FROM RentedNumber")
    fun loadRentedPhoneNumbers(): List<RentedNumber>
}
