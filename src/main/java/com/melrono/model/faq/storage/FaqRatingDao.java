/*
 * Room access to the rated-article marks. Inserts of one or many marks replace rows that conflict,
 * and it can delete every mark, look up one mark by article and category, or list them all.
 */
package com.melrono.model.faq.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FaqRatingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMark(FaqArticleRatedMark mark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMarks(List<FaqArticleRatedMark> marks);

    @Query("DELETE FROM FaqArticleRatedMark")
    void clearMarks();

    /**
     * Returns null when no row matches both ids.
     */
    @Query("SELECT * FROM FaqArticleRatedMark WHERE mFaqArticleId = :articleId AND mFaqCategoryId = :categoryId")
    FaqArticleRatedMark getArticleRatedMark(long articleId, long categoryId);

    @Query("SELECT * FROM FaqArticleRatedMark")
    List<FaqArticleRatedMark> getArticleRatedMarks();
}
