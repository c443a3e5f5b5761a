/*
 * Room row that holds, per language, the version of the locally stored FAQ contents.
 * FaqNetworkResource writes it on each save and reads its version for the next contents request.
 */
package com.melrono.model.faq.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;

@Entity
public class Faq extends BaseEntity {
    @PrimaryKey
    @NonNull
    private String mLanguage;

    private long mVersion;

    public Faq(String language, long version) {
        mLanguage = required(language);
        mVersion = version;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public long getVersion() {
        return mVersion;
    }

    public void setVersion(long version) {
        mVersion = version;
    }
}
