// A stand-in for Google Places (see com.google.android.libraries.places.api.Places). Only the members the app calls.
package com.google.android.libraries.places.api.model;

/** Accepted and not applied (see PlacesClient). */
public enum TypeFilter {
    ADDRESS
}
