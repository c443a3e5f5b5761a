/*
 * Room access to the stored membership status and level list. Both inserts use REPLACE, so rows
 * with an existing primary key are overwritten. The single-row status queries select the whole
 * table and yield null when it is empty. The relation query is marked @Transaction so that the
 * status and its dependencies are read consistently.
 */
package com.melrono.model.drimclub.membership.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

@Dao
public interface MembershipDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMembershipStatus(MembershipStatus status);

    @Query("SELECT * FROM MembershipStatus")
    MembershipStatus getMembershipStatus();

    @Transaction
    @Query("SELECT * FROM MembershipStatus")
    MembershipStatusWithDependencies getMembershipStatusWithDependencies();

    @Query("DELETE from MembershipStatus")
    void deleteMembershipStatus();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMembershipLevels(List<MembershipLevel> levelsList);

    @Query("SELECT * FROM MembershipLevel")
    List<MembershipLevel> getMembershipLevels();

    @Query("DELETE from MembershipLevel")
    void deleteMembershipLevels();
}
