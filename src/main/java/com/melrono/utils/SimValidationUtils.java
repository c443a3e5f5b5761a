/*
 * Checks the digit-only PUK and ICCID formats and splits a combined ICCID/PUK string, either a
 * provider-URL form or "ICCID:PUK", into its two parts.
 */
package com.melrono.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimValidationUtils {

    private static final String PROVIDER_CONFIG_URL = "https://sim-provider.example/apn.mobileconfig";

    public static boolean isPukValid(String puk) {
        return (puk != null && puk.length() >= 1 && puk.length() <= 10 && TextUtils.isDigitsOnly(puk));
    }

    public static boolean isIccidValid(String iccid) {
        return (iccid != null && iccid.length() >= 19 && iccid.length() <= 22 && TextUtils.isDigitsOnly(iccid));
    }

    /**
     * Returns {ICCID, PUK}, or null when neither form matches; a null argument throws
     * NullPointerException at startsWith.
     */
    public static String[] getIccidAndPuk(String iccidPuk) {
        if (iccidPuk.startsWith(PROVIDER_CONFIG_URL)) {
            // The string is split on '*', and exactly four fields are required: the URL part, the
            // ICCID, the PUK and one trailing field. The two middle fields are returned without
            // any digit or length checks.
            String []fields = iccidPuk.split("\\*");
            if (fields.length == 4) {
                return new String[]{fields[1], fields[2]};
            }
        } else {
            // Otherwise the whole string must be 19–22 digits, a colon, then 1–10 digits, the same
            // ranges the validators use; a 19-digit ICCID followed by ":1234" yields that pair.
            Pattern pattern = Pattern.compile("(\\d{19,22}):(\\d{1,10})");
            Matcher matcher = pattern.matcher(iccidPuk);
            if (matcher.matches()) {
                return new String[] { matcher.group(1), matcher.group(2) };
            }
        }
        return null;
    }
}
