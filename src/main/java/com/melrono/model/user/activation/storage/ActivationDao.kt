/*
 * Room access to one stored activation record, read and deleted by the fixed row id 1.
 */
package com.melrono.model.user.activation.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ActivationDao {

    /**
     * Returns null when no row with id 1 exists, for example after deleteActivationData.
     */
    @Query("select * from ActivationData where id = 1")
    fun getActivationData(): ActivationData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveActivationData(activationData: ActivationData): Long

    @Query("delete from ActivationData where id = 1")
    fun deleteActivationData()

}
