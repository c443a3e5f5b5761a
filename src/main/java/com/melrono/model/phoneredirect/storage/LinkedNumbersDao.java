/*
 * Room DAO over the LinkedNumber table: replace-on-id inserts, deletes by entity or of all rows,
 * and synchronous reads.
 */
package com.melrono.model.phoneredirect.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LinkedNumbersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLinkedPhoneNumber(LinkedNumber number);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLinkedPhoneNumbers(List<LinkedNumber> numbers);

    @Delete
    void deleteLinkedPhoneNumber(LinkedNumber number);

    @Query("DELETE FROM LinkedNumber")
    void deleteLinkedPhoneNumbers();

    @Query("SELECT * FROM LinkedNumber")
    List<LinkedNumber> getLinkedPhoneNumbers();

    /**
     * Returns null when no row matches; the provider's getLinkedNumber passes that null on
     * unchanged.
     */
    @Query("SELECT * FROM LinkedNumber WHERE mId = :id")
    LinkedNumber getLinkedPhoneNumber(long id);
}
