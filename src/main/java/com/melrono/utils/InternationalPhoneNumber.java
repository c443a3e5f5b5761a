/*
 * Treats numbers starting with "+" as international and rewrites 11-digit numbers that begin with
 * 8 (but not 80) into +7 form; anything else gives null.
 */
package com.melrono.utils;

import androidx.annotation.Nullable;

public class InternationalPhoneNumber {
    public static boolean isInternationalNumber(String phone) {
        if (phone.startsWith("+")) {
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    public static String guessInternationalNumber(String phone) {
        if (isInternationalNumber(phone)) {
            return phone;
        }

        // Example: "89161234567" becomes "+79161234567".
        if (phone.startsWith("8") && !phone.startsWith("80") &&
                phone.length() == 11) {
            return "+7" + phone.substring(1);
        }

        return null;
    }
}
