/*
 * Checked exception thrown by call actions such as start, answer and reject, carrying an
 * ITelephoneErrorCode along with the message.
 */
package com.melrono.telephony;

public class ITelephonyCallException extends Exception {

    private ITelephoneErrorCode errorCode;

    public ITelephonyCallException(ITelephoneErrorCode errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
    }

    public ITelephoneErrorCode getErrorCode() {
        return errorCode;
    }
}
