/*
 * Room queries over the CallHistoryItem table: bulk save, full or single delete, a paging source
 * in server order, lookup by id and the highest saved position.
 */
package com.melrono.model.callhistory.storage;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CallHistoryDao {
    /**
     * Rows whose id is already stored overwrite the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCallHistory(List<CallHistoryItem> callHistoryItem);

    @Query("DELETE FROM CallHistoryItem")
    void deleteCallHistory();

    @Query("DELETE FROM CallHistoryItem WHERE mId = :item")
    void deleteCallHistoryItem(long item);

    @Query("SELECT * FROM CallHistoryItem ORDER BY mIndexInResponse ASC")
    DataSource.Factory<Integer, CallHistoryItem> getCallHistoryPagingDataSource();

    @Query("SELECT * FROM CallHistoryItem WHERE mId = :id")
    CallHistoryItem getCallHistoryItem(long id);

    /**
     * Highest stored position, e.g. 19 after a first page of 20 rows saved from offset 0.
     */
    @Query("SELECT MAX(mIndexInResponse) FROM CallHistoryItem")
    int getMaxLoadedIndex();
}
