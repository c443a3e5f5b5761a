/*
 * Room access to the Balance table: getBalance yields null when the table is empty, saveBalance
 * replaces a row with the same id, and deleteBalance clears every row.
 */
package com.melrono.model.payment.balance.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BalanceDao {

    @Query("SELECT * FROM Balance")
    fun getBalance(): Balance?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBalance(balance: Balance): Long

    @Query("DELETE FROM Balance")
    fun deleteBalance()
}
