/*
 * Immutable pair of a Locale and its language code string, used as one row of the language list.
 */
package com.melrono.ui.settings.language;

import java.util.Locale;

public class SwitchLanguageItem {

    private Locale mLocale;
    private String mLanguageTag;

    public SwitchLanguageItem(Locale locale, String languageTag) {
        mLocale = locale;
        mLanguageTag = languageTag;

    }
    public Locale getLocale() {
        return mLocale;
    }

    public String getLanguageTag() {
        return mLanguageTag;
    }

}
