// A stand-in for Google Places (see com.google.android.libraries.places.api.Places). Only the members the app calls.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

/** The full text is split at its first ", " into primary and secondary text. */
public class AutocompletePrediction {
    private final String mPlaceId;
    private final String mPrimaryText;
    private final String mSecondaryText;

    public AutocompletePrediction(String placeId, String fullText) {
        mPlaceId = placeId;
        int comma = fullText.indexOf(", ");
        mPrimaryText = comma < 0 ? fullText : fullText.substring(0, comma);
        mSecondaryText = comma < 0 ? "" : fullText.substring(comma + 2);
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    /** No spans are applied, whatever the style. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return mPrimaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return mSecondaryText;
    }
}
