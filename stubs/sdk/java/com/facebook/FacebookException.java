// A stand-in for the Facebook SDK (see FacebookSdk). Only the members the app calls.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
