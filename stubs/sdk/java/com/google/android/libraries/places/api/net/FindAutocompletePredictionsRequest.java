// A stand-in for Google Places (see com.google.android.libraries.places.api.Places). Only the members the app calls.
// Session token, location bias and type filter are accepted and have no effect (see PlacesClient).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

public class FindAutocompletePredictionsRequest {
    private final String mQuery;

    private FindAutocompletePredictionsRequest(String query) {
        mQuery = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return mQuery;
    }

    public static class Builder {
        private String mQuery;

        public Builder setQuery(String query) {
            mQuery = query;
            return this;
        }

        public Builder setLocationBias(RectangularBounds locationBias) {
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(mQuery);
        }
    }
}
