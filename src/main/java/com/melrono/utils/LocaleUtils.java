/*
 * Chooses the UI locale from a stored preference, the system locale and a fixed list of supported
 * languages, whose first entry, English, is the fallback.
 */
package com.melrono.utils;

import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.melrono.core.BaseApplication;

import java.util.Locale;

public final class LocaleUtils {
    private static Locale[] sAllowedLocales = {
            new Locale("en"),
            new Locale("ru"),
            new Locale("uk")
    };

    private LocaleUtils() {
        /* hide constructor of utils class */
    }

    /**
     * Get currently selected locale. If it is not set by an user,
     * system locale will be used.
     */
    public static Locale getSelectedLocaleOrDefault() {
        String customLanguage = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getContext()).getString(
                "preference:selected_language_key", null);
        Locale systemLocale = Resources.getSystem().getConfiguration().locale;

        // A stored language that differs from the system language wins as a language-only Locale,
        // e.g. stored "uk" on a Russian system gives Locale("uk"); a stored value equal to the
        // system language falls through.
        if (customLanguage != null && !customLanguage.equals(systemLocale.getLanguage())) {
            return new Locale(customLanguage);
        }

        boolean systemLocaleIsAllowed = false;
        for (Locale allowedLocale : sAllowedLocales) {
            if (allowedLocale.getLanguage().equalsIgnoreCase(systemLocale.getLanguage())) {
                systemLocaleIsAllowed = true;
                break;
            }
        }

        if (systemLocaleIsAllowed) {
            return systemLocale;
        }

        // Example: a French system with no stored choice resolves to English.
        return sAllowedLocales[0];
    }
}
