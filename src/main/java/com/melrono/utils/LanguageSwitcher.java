/*
 * Records in a static map the locale each live Activity was created with, and restarts an Activity
 * on resume when the selected language has changed. Activities are expected to report create,
 * resume and destroy: create stores the locale and applies it to resources, resume compares
 * languages, and destroy drops the entry. Without the destroy call the map would keep references
 * to finished Activities.
 */
package com.melrono.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class LanguageSwitcher {
    private static Map<Activity, Locale> mActivitiesLocale = new HashMap<>();

    /**
     * Когда Activity создается
     */
    public static void onActivityCreate(Activity activity) {
        Timber.d("created %s", activity);
        setActivityLocale(activity, LocaleUtils.getSelectedLocaleOrDefault());
    }

    /**
     * Когда Activity возобновлена
     */
    public static void onActivityResume(Activity activity) {
        Timber.d("resumed %s", activity);
        Locale activityLocale = mActivitiesLocale.get(activity);
        Locale selectedLocale = LocaleUtils.getSelectedLocaleOrDefault();

        // An Activity never passed to onActivityCreate has no entry and is left alone; only
        // languages are compared, so "en_US" and "en" count as the same.
        if (activityLocale == null || selectedLocale.getLanguage().equals(activityLocale.getLanguage())) {
            // язык не менялся
            return;
        }

        recreateActivity(activity);
    }

    /**
     * Когда Activity уничтожается
     */
    public static void onActivityDestroy(Activity activity) {
        Timber.d("destroyed %s", activity);
        mActivitiesLocale.remove(activity);
    }

    private static void setActivityLocale(Activity activity, Locale locale) {
        mActivitiesLocale.put(activity, locale);
        setContextLocale(activity, locale);
    }

    public static void setContextLocale(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();

        // Nothing changes when resources already use this locale; otherwise the process default
        // locale is also switched.
        if (locale.equals(conf.locale)) {
            return;
        }

        Locale.setDefault(locale);

        // A fresh Configuration carries only the locale, plus layout direction on API 17 and
        // above, into updateConfiguration.
        conf = new Configuration();
        conf.locale = locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLayoutDirection(locale);
        }

        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    /**
     * Пересоздание activity
     */
    private static void recreateActivity(Activity activity) {
        Timber.d("recreate activity %s by language switch", activity);

        // Restarts by launching the same Intent and finishing the current instance.
        activity.startActivity(activity.getIntent());
        activity.finish();
    }

    private static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }
}
