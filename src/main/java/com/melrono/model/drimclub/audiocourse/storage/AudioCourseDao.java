/*
 * Room data access for AudioCourse rows keyed by mId: save one course, delete one by id, and look
 * one up by id.
 */
package com.melrono.model.drimclub.audiocourse.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface AudioCourseDao {
    /**
     * REPLACE means saving a course whose mId already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAudioCourse(AudioCourse audioCourse);

    @Query("DELETE FROM AudioCourse WHERE mId = :id")
    void deleteAudioCourse(String id);

    /**
     * Returns null when no row has the id, as AudioCourseDao_Impl shows.
     */
    @Query("SELECT * FROM AudioCourse WHERE mId = :id")
    AudioCourse getAudioCourse(String id);
}
