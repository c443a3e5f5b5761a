/*
 * Serializable contract for a request carrying the phone number to redirect.
 */
package com.melrono.model.phoneredirect;

import com.melrono.model.entities.PhoneNumber;

import java.io.Serializable;

public interface IPhoneNumberRedirectRequest extends Serializable {

    PhoneNumber getPhoneNumber();
}
