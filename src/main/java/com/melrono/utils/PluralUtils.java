/*
 * Picks one of three string resources named base + ".One", ".Few" or ".Many" from the last two
 * digits of the value, looks it up by name at runtime, and optionally prefixes the number.
 */
package com.melrono.utils;

import android.content.Context;

import com.melrono.core.BaseApplication;

public class PluralUtils {

    public static String getString(int value, String baseStringResName) {
        return getString(value, baseStringResName, true);
    }

    public static String getString(int value, String baseStringResName, boolean includeValue) {
        final Context context = BaseApplication.getContext();
        final int mod100 = value % 100;
        final int mod10 = value % 10;

        String phraseCase;
        // The teens are tested first, so 11–19 take "Many" even though their last digit is 1–4.
        // Examples: 1 and 21 give One, 3 and 24 give Few, 12 and 25 give Many. Negative values
        // give negative remainders and fall through to Many.
        if (mod100 > 10 && mod100 < 20) {
            phraseCase = "Many";
        } else if (mod10 == 1) {
            phraseCase = "One";
        } else if (mod10 >= 2 && mod10 <= 4) {
            phraseCase = "Few";
        }  else {
            phraseCase = "Many";
        }

        final String targetStringResName = baseStringResName + "." + phraseCase;
        // getIdentifier returns 0 when no resource has that name, and getString(0) then throws
        // Resources.NotFoundException.
        final int targetStringResId = context.getResources().getIdentifier(
                targetStringResName, "string", context.getPackageName());

        if (includeValue) {
            // Formats as "<value> <text>" using the app's selected locale, e.g. "21 " followed by
            // the .One string.
            return String.format(LocaleUtils.getSelectedLocaleOrDefault(),
                    "%d %s", value, context.getString(targetStringResId));
        } else {
            return context.getString(targetStringResId);
        }
    }
}
