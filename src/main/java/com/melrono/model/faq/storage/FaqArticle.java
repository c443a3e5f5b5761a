/*
 * Room row for one FAQ article in one language. It is keyed by article id and language, and
 * indexed by category and language so each category's articles can be listed. It keeps both the
 * server's version and the version of the stored content, so a row whose content was never
 * downloaded reads as outdated. Text search matches the title and a tag-free copy of the content.
 */
package com.melrono.model.faq.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;

import com.melrono.model.base.BaseEntity;

@Entity(primaryKeys = {"mId", "mLanguage"}, indices = {
        @Index(value = {"mId", "mLanguage"}, unique = true),
        @Index(value = {"mCategoryId", "mLanguage"})
})
public class FaqArticle extends BaseEntity {
    private long mCategoryId;

    @NonNull
    private String mLanguage;

    private long mId;

    /**
     * Version of this FAQ entry on the server, compared with the local version to detect updates.
     */
    private long mServerVersion;

    /**
     * Version of the FAQ entry at the moment when its content was downloaded.
     */
    private long mLocalVersion;

    private String mTitle;

    @Nullable
    private String mContent;

    @Nullable
    private String mSearchContent;

    // Position of the article within its category, taken from the order of the server list;
    // per-category listings sort by it.
    private int mOrderId;

    // Whether the user has rated the article. Both save paths copy it from the previously stored
    // row so a content reload does not reset it.
    private boolean mRated;

    public FaqArticle(long categoryId, @NonNull String language, long id,
                      long serverVersion, long localVersion, String title,
                      @Nullable String content, @Nullable String searchContent, int orderId, boolean rated) {
        mCategoryId = categoryId;
        mLanguage = language;
        mId = id;
        mServerVersion = serverVersion;
        mLocalVersion = localVersion;
        mTitle = title;
        mContent = content;
        mSearchContent = searchContent;
        mOrderId = orderId;
        mRated = rated;
    }

    // Removes style blocks first and then every remaining tag. For example
    // "<style>p{color:red}</style><p>Hi</p>" becomes "Hi". Null content gives null search content.
    @Nullable
    static String generateSearchContent(@Nullable String content) {
        if (content == null) {
            return null;
        }

        // Reluctant and matches across newlines: each style block is removed on its own,
        // so text between two style blocks stays.
        String result = content.replaceAll("<style>[\\s\\S]+?</style>", "");
        // Runs after style removal. If it ran first, the CSS rules inside a style block would be
        // left behind as plain searchable text.
        result = result.replaceAll("<[^>]+>", "");

        return result;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public long getId() {
        return mId;
    }

    public long getServerVersion() {
        return mServerVersion;
    }

    public long getLocalVersion() {
        return mLocalVersion;
    }

    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    @Nullable
    public String getSearchContent() {
        return mSearchContent;
    }

    public int getOrderId() {
        return mOrderId;
    }

    public boolean isRated() {
        return mRated;
    }

    public void setRated(boolean rated) {
        mRated = rated;
    }
}
