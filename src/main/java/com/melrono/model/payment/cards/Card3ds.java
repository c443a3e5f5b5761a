/*
 * Builds the 3-D Secure success return address, adding the selected or default locale as the lang
 * query parameter.
 */
package com.melrono.model.payment.cards;

import com.melrono.utils.LocaleUtils;

public class Card3ds {
    public static final String BASE_SUCCESS_URL = "https://payments.example/android/3ds_success.html";

    public static String constructReturnUrl() {
        return BASE_SUCCESS_URL + "?lang=" + LocaleUtils.getSelectedLocaleOrDefault();
    }
}
