// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

public enum CallError {
    ALREADY_IN_THIS_STATE, FUNCTIONALITY_IS_DISABLED, INCORRECT_OPERATION, INTERNAL_ERROR, MEDIA_IS_ON_HOLD,
    MISSING_PERMISSION, REJECTED, TIMEOUT
}
