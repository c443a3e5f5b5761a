/*
 * Room row for one FAQ category in one language, keyed by id and language. FaqNetworkResource
 * builds these from the contents payload, decoding the icon from Base64 and numbering the
 * categories in server order.
 */
package com.melrono.model.faq.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.melrono.model.base.BaseEntity;

@Entity(primaryKeys = {"mId", "mLanguage"})
public class FaqCategory extends BaseEntity {
    @NonNull
    private String mLanguage;

    private long mId;

    private String mTitle;

    private String mSubtitle;

    // Decoded icon bytes, or null when the payload has no icon for the category.
    @Nullable
    private byte[] mIcon;

    // Zero-based position in the server's category list: 0, 1, 2 and so on.
    private int mOrderId;

    public FaqCategory(@NonNull String language, long id, String title, String subtitle, @Nullable byte[] icon, int orderId) {
        mLanguage = language;
        mId = id;
        mTitle = title;
        mSubtitle = subtitle;
        mIcon = icon;
        mOrderId = orderId;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public long getId() {
        return mId;
    }

    void setId(long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public byte[] getIcon() {
        return mIcon;
    }

    public int getOrderId() {
        return mOrderId;
    }
}
