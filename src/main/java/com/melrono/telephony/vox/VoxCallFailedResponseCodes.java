/*
 * Integer call failure codes, where NONE is zero and the other values are standard SIP response
 * status codes.
 */
package com.melrono.telephony.vox;

public class VoxCallFailedResponseCodes {
    /**
     * Zero means no failure and matches none of the SIP codes.
     */
    public static final int NONE = 0;
    public static final int INVALID_NUMBER = 404;
    public static final int INSUFFICIENT_FUNDS = 402;
    public static final int NUMBER_IS_UNAVAILABLE = 480;
    public static final int NUMBER_IS_BUSY = 486;
    /**
     * The call was refused.
     */
    public static final int CALL_WAS_REJECTED = 603;
    /**
     * Call canceled.
     */
    public static final int REQUEST_TERMINATED = 487;

}
