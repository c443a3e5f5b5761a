package com.melrono.utils;

public final class RegexPatterns {
    /**
     * Matches any character except digits, commas and plus signs, for stripping phone-number
     * masks.
     */
    public static String CLEAR_MASK_FROM_PHONE = "[^0-9,\\+]";

    private RegexPatterns() {}
}
