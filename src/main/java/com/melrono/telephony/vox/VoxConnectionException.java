/*
 * Checked exception that carries only a message and no cause.
 */
package com.melrono.telephony.vox;

public class VoxConnectionException extends Exception {
    public VoxConnectionException(String message) {
        super(message);
    }
}
