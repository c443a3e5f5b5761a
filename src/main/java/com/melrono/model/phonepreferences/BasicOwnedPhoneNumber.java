/*
 * Wraps a plain PhoneNumber as an owned number of BASIC type. PhonePreferencesProvider uses it for
 * the SIM card's own number.
 */
package com.melrono.model.phonepreferences;

import com.melrono.model.entities.PhoneNumber;

public class BasicOwnedPhoneNumber implements IOwnedPhoneNumber{
    private PhoneNumber mPhoneNumber;

    public BasicOwnedPhoneNumber(PhoneNumber phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Override
    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public Type getType() {
        return Type.BASIC;
    }
}
