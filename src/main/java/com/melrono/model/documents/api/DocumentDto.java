/*
 * Carries one document as Gson reads it from the server; the JSON fields "alias", "version" and
 * "content" fill the key, version and content that the getters return unchanged.
 */
package com.melrono.model.documents.api;

import com.google.gson.annotations.SerializedName;

public class DocumentDto {
    @SerializedName("alias")
    private String mKey;
    @SerializedName("version")
    private int mVersion;
    @SerializedName("content")
    private String mContent;

    public DocumentDto(String key, int version, String content) {
        mKey = key;
        mVersion = version;
        mContent = content;
    }

    public String getKey() {
        return mKey;
    }

    public int getVersion() {
        return mVersion;
    }

    public String getContent() {
        return mContent;
    }
}
