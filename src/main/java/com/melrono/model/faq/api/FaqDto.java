/*
 * Top-level FAQ contents payload read by Gson, either from the contents endpoint or from a bundled
 * asset file. It holds a version, the language it belongs to and an ordered list of categories
 * with their articles.
 */
package com.melrono.model.faq.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqDto {
    /**
     * Stored in the Faq row and sent back as the version query on the next contents request.
     */
    @SerializedName("version")
    private long mVersion;

    @SerializedName("language")
    private String mLanguage;

    @SerializedName("categories")
    private List<FaqCategoryDto> mCategories;

    public FaqDto(long version, String language, List<FaqCategoryDto> categories) {
        mVersion = version;
        mLanguage = language;
        mCategories = categories;
    }

    public long getVersion() {
        return mVersion;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public List<FaqCategoryDto> getCategories() {
        return mCategories;
    }
}
