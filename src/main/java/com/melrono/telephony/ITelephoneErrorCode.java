/*
 * Lists the error codes carried by ITelephonyCallException and passed to onCallOver as the reason
 * a call ended.
 */
package com.melrono.telephony;

public enum ITelephoneErrorCode {

    INSUFFICIENT_FUNDS,

    NO_SERVICE,

    PAID_NUMBER,

    BUSY,

    REJECTED,

    TIMEOUT,

    UNAVAILABLE,

    INVALID_NUMBER,

    PSTN_ERROR,

    INVALID_CALLERID,

    INTERNAL_ERROR,

    CONNECTION_ERROR
}
