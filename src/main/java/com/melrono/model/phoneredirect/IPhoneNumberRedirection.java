/*
 * Serializable contract exposing the redirect target number as a plain string.
 */
package com.melrono.model.phoneredirect;

import java.io.Serializable;

public interface IPhoneNumberRedirection extends Serializable {
    String getRedirectNumber();
}
