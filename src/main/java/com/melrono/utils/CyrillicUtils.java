/*
 * Checks whether every character of a string belongs to one Unicode block, letting hyphens and
 * spaces through anywhere.
 */
package com.melrono.utils;

import java.lang.Character.UnicodeBlock;

public class CyrillicUtils {
    public static boolean containsOnlyCyrillic(String text) {
        return containsOnlyCharactersFromBlock(text, UnicodeBlock.CYRILLIC);
    }

    public static boolean containsOnlyLatin(String text) {
        return containsOnlyCharactersFromBlock(text, UnicodeBlock.BASIC_LATIN);
    }

    public static boolean containsOnlyCharactersFromBlock(String text, UnicodeBlock unicodeBlock) {
        for (int i = 0; i < text.length(); i++) {
            // Each char is tested on its own. An empty string returns true because the loop never
            // runs. For example, "Анна-Мария" passes the Cyrillic check, and "Anna 1" passes the
            // Latin check because digits belong to BASIC_LATIN.
            if (((text.charAt(i))!='-') && (text.charAt(i))!=' ' && (!UnicodeBlock.of(text.charAt(i)).equals(unicodeBlock))) {
                return false;
            }
        }
        return true;
    }
}
