package com.melrono.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrono.model.base.NetworkResourceState

@Dao
interface NetworkResourceStateDao {

    /**
     * REPLACE overwrites the row of the same owner pair, as each successful update saves it again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveState(state: NetworkResourceState)

    /**
     * Returns null when no row matches the owner pair.
     */
    @Query("SELECT * FROM content WHERE owner_class_name = :ownerClassName AND owner_id = :ownerId")
    fun getState(ownerClassName: String, ownerId: String): NetworkResourceState?

    @Delete
    fun deleteState(state: NetworkResourceState)

}
