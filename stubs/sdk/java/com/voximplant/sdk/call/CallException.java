// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

public class CallException extends Exception {
    private final CallError mErrorCode;

    public CallException(CallError errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public CallError getErrorCode() {
        return mErrorCode;
    }
}
