// A stand-in for the document (passport MRZ) reader SDK, which no Maven registry serves; the real one
// is native code. Only the members the app calls.
// Licence: Init() checks the licence the app passes in (raw resource "regula"). That check stays in
// force here and always refuses, because no licence for the real reader can be had: Init() returns
// false, no key is made, and the app carries on as it does when a licence is rejected (passport
// scanning unavailable). Without an accepted licence nothing is ever recognised.
package com.ralnevio.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralnevio.sdk.enums.MRZDetectorErrorCode;
import com.ralnevio.sdk.results.TextField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentReader {
    private static DocumentReader sInstance;

    private boolean mInitialized;

    public static synchronized DocumentReader Instance() {
        if (sInstance == null) {
            sInstance = new DocumentReader();
        }
        return sInstance;
    }

    /** Always false: the licence cannot be verified, so the reader stays unlicensed. */
    public boolean Init(Context context, byte[] licence) {
        mInitialized = false;
        return mInitialized;
    }

    /** No recognition engine: nothing can be read until a licence is accepted. */
    public int processBitmap(Bitmap bitmap) {
        return MRZDetectorErrorCode.NO_CLASSIFER_LOADED_RECOGN_IMPOSSIBLE;
    }

    /** The image of the last recognition; there is none. */
    public Bitmap getSourceImage() {
        return null;
    }

    /** The recognised field of this type, or null when none was recognised. */
    public TextField getTextFieldByType(int fieldType) {
        return null;
    }

    /** Every recognised field; none. */
    public List<TextField> getAllTextFields() {
        return Collections.unmodifiableList(new ArrayList<>());
    }
}
