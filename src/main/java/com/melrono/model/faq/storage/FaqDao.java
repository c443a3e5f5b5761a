package com.melrono.model.faq.storage;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface FaqDao {
    /**
     * REPLACE on the language key overwrites the previous version row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFaq(Faq faq);

    /**
     * Inserts {@link FaqCategory} into database or updates it if already exist.
     *
     * @param category {@link FaqCategory} to insert or update
     * @return identifier of {@link FaqCategory} object inserted into database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveFaqCategory(FaqCategory category);

    @Delete
    void deleteFaqCategory(FaqCategory category);

    @Delete
    void deleteFaqCategories(List<FaqCategory> categories);

    @Query("SELECT * FROM Faq WHERE mLanguage = :language")
    @Nullable
    Faq getFaq(String language);

    /**
     * FaqNetworkResource uses this as its delete list; categories still on the server are taken
     * out of it.
     */
    @Query("SELECT * FROM FaqCategory WHERE mLanguage = :language")
    @Nullable
    List<FaqCategory> getFaqCategories(String language);

    @Query("SELECT * FROM FaqCategory WHERE mId = :categoryId AND mLanguage = :language")
    @Nullable
    FaqCategory getFaqCategory(String language, long categoryId);

    /**
     * Inserts {@link FaqArticle} into database or updates it if already exist.
     *
     * @param article {@link FaqArticle} to insert or update
     * @return identifier of {@link FaqArticle} object inserted into database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFaqArticle(FaqArticle article);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFaqArticle(FaqArticle article);

    /**
     * Leaves content and local version untouched, so a higher server version makes
     * FaqArticleNetworkResource.needsUpdate return true.
     */
    @Query("UPDATE FaqArticle SET mServerVersion = :serverVersion, mTitle = :title WHERE mId = :articleId AND mLanguage = :language")
    void updateFaqArticleMetadata(String language, long articleId, long serverVersion, String title);

    @Delete
    void deleteFaqArticle(FaqArticle article);

    @Delete
    void deleteFaqArticles(List<FaqArticle> articles);

    /**
     * Only this query is ordered; the others return rows in no set order.
     */
    @Query("SELECT * FROM FaqArticle WHERE mCategoryId = :categoryId AND mLanguage = :language ORDER BY mOrderId ASC")
    @Nullable
    List<FaqArticle> getFaqArticles(String language, long categoryId);

    @Query("SELECT * FROM FaqArticle WHERE mLanguage = :language")
    @Nullable
    List<FaqArticle> getFaqArticles(String language);

    /**
     * Returns null when no row has this id and language.
     */
    @Query("SELECT * FROM FaqArticle WHERE mId = :articleId AND mLanguage = :language")
    @Nullable
    FaqArticle getFaqArticle(String language, long articleId);

    /**
     * Changes only the rated flag; no row is inserted when none matches.
     */
    @Query("UPDATE FaqArticle SET mRated = :rated WHERE mId = :id AND mLanguage = :language")
    void setArticleRated(String language, long id, boolean rated);

    /**
     * Searches FAQ articles whose title or text (the content without markup) contains the given query string.
     *
     * @param searchQuery string to search
     * @return list of articles matching the query
     */
    @Query("SELECT * FROM FaqArticle WHERE (INSTR(mTitle, :searchQuery) OR INSTR(mSearchContent, :searchQuery)) AND mLanguage = :language")
    @Nullable
    List<FaqArticle> getFaqArticles(String language, String searchQuery);
}
