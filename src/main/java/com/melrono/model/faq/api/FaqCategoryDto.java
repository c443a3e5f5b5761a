/*
 * Holds one FAQ category as parsed from JSON, with its articles nested inside. It can also be
 * built directly through the constructor.
 */
package com.melrono.model.faq.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqCategoryDto {

    /**
     * Ids arrive as strings; FaqNetworkResource parses them with Long.parseLong.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("subtitle")
    private String mSubtitle;

    /**
     * Base64 of the icon image; may be absent.
     */
    @SerializedName("icon")
    private String mIconBase64;

    /**
     * This stays null when the key is absent, like the other fields.
     */
    @SerializedName("articles")
    private List<FaqArticleDto> mArticles;

    /**
     * The arguments are stored as given, nulls included, and the list is kept by reference.
     */
    public FaqCategoryDto(String id, String title, String subtitle, String iconBase64, List<FaqArticleDto> articles) {
        mId = id;
        mTitle = title;
        mSubtitle = subtitle;
        mIconBase64 = iconBase64;
        mArticles = articles;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getIconBase64() {
        return mIconBase64;
    }

    public List<FaqArticleDto> getArticles() {
        return mArticles;
    }
}
