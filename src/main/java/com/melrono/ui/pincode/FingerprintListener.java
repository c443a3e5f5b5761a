/*
 * Callbacks for the outcome of a fingerprint check, success or error.
 */
package com.melrono.ui.pincode;

public interface FingerprintListener {

    void onAuthComplete();

    void onAuthError(Throwable throwable);
}
