package com.melrono.model.fingerprint;

import com.melrono.ui.pincode.FingerprintListener;

/**
 * Listens for a fingerprint on behalf of a listener. Each startListening is paired with a
 * stopListening for the same listener.
 */
public interface IFingerprintHelper {

    void startListening(FingerprintListener listener);

    void stopListening(FingerprintListener listener);
}
