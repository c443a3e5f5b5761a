/*
 * Lists the known document types, each pairing the server key used in requests with a string
 * resource id for its title.
 */
package com.melrono.model.documents.storage;

import android.text.TextUtils;

import com.melrono.base.R;

public enum DocumentType {
    PUBLIC_OFFER("public-offer", R.string.Documents_PublicOffer),
    PRIVACY_POLICY("privacy-policy", R.string.Documents_PrivacyPolicy),
    TINKOFF_INSURANCE_TERMS("tinkoff-insurance-terms", R.string.Documents_Insurance);

    private final String mKey;
    private final int mTitle;

    DocumentType(String key, int title) {
        mKey = key;
        mTitle = title;
    }

    public String getKey() {
        return mKey;
    }

    public int getTitle() {
        return mTitle;
    }

    /**
     * Linear scan comparing server keys with null-safe equality; returns null for an unknown or
     * null key.
     */
    public static DocumentType fromKey(String key) {
        for (DocumentType type : DocumentType.values()) {
            if (TextUtils.equals(type.mKey, key)) {
                return type;
            }
        }
        return null;
    }
}
