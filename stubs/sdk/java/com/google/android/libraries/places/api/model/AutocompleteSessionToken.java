// A stand-in for Google Places (see com.google.android.libraries.places.api.Places). Only the members the app calls.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AutocompleteSessionToken implements Parcelable {
    private final String mId;

    private AutocompleteSessionToken(String id) {
        mId = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
    }

    public static final Creator<AutocompleteSessionToken> CREATOR = new Creator<AutocompleteSessionToken>() {
        @Override
        public AutocompleteSessionToken createFromParcel(Parcel source) {
            return new AutocompleteSessionToken(source.readString());
        }

        @Override
        public AutocompleteSessionToken[] newArray(int size) {
            return new AutocompleteSessionToken[size];
        }
    };

    @Override
    public String toString() {
        return mId;
    }
}
