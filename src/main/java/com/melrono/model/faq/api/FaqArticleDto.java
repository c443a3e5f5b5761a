/*
 * Holds one FAQ article as Gson reads it, either from the article endpoint or nested in the
 * contents payload. The id arrives as a string, and callers parse it to a long.
 */
package com.melrono.model.faq.api;

import com.google.gson.annotations.SerializedName;

public class FaqArticleDto {
    @SerializedName("id")
    private String mId;

    /**
     * The server's lastUpdatedAt value serves as the article version. FaqArticleNetworkResource
     * copies it into both the server and the local version of the stored row.
     */
    @SerializedName("lastUpdatedAt")
    private long mVersion;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("content")
    private String mContent;

    public FaqArticleDto(String id, long version, String title, String content) {
        mId = id;
        mVersion = version;
        mTitle = title;
        mContent = content;
    }

    public String getId() {
        return mId;
    }

    public long getVersion() {
        return mVersion;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}
