/*
 * Contract for the pin lock: enabled flag, stored pin, unlocking, and when to ask again.
 */
package com.melrono.model.pincode;

public interface IPinCodeProvider {
    boolean isPinEnabled();
    void setPinEnabled(boolean enabled);
    void setPinCode(String password);
    String getPinCode();
    void unlockPinCode();
    boolean shouldQueryPinCode();
}
