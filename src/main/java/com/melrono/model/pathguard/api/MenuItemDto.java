/*
 * Holds one menu entry that Gson reads from the restrictions response, with each field filled from
 * the JSON key in its annotation, and the getters return the stored values unchanged. A field
 * whose key is absent stays null, including the boxed visibility flag.
 */
package com.melrono.model.pathguard.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MenuItemDto {
    @SerializedName("path")
    private String mPath;

    @SerializedName("title")
    private Map<String, String> mTitle;

    @SerializedName("selectedIcon")
    private String mSelectedIconUrl;

    @SerializedName("icon")
    private String mUnselectedIconUrl;

    @SerializedName("visible")
    private Boolean mVisible;

    @SerializedName("badge")
    private String mBadge;

    /**
     * Filled from either the "content" key or the "url" key.
     */
    @SerializedName(value = "content", alternate = {"url"})
    private String mContentUrl;

    public String getPath() {
        return mPath;
    }

    public Map<String, String> getTitle() {
        return mTitle;
    }

    public String getSelectedIconUrl() {
        return mSelectedIconUrl;
    }

    public String getUnselectedIconUrl() {
        return mUnselectedIconUrl;
    }

    public Boolean getVisible() {
        return mVisible;
    }

    public String getBadge() {
        return mBadge;
    }

    public String getContentUrl() {
        return mContentUrl;
    }
}
