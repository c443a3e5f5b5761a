/*
 * Formats and parses Joda-Time values for display and for server exchange. LocalDateTime inputs
 * are read as UTC through sStorageTimezone and printed in the device's current zone by formatters
 * that each enum constant caches. A constant rebuilds its formatter whenever the selected locale,
 * the 24-hour setting or the default time zone changes. formatTimeSinceEvent and formatRecentDate
 * compare the converted time with now and fall back to the absolute formats. The parse methods use
 * fixed patterns that do not depend on locale.
 */
package com.melrono.utils;

import android.os.Build;
import android.text.format.DateFormat;

import com.melrono.base.R;
import com.melrono.core.BaseApplication;

import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class DateFormatUtils {

    /**
     * Each constant pairs a skeleton for getBestDateTimePattern with a fixed fallback pattern.
     * Lowercase h means 12-hour time and is swapped for H when the device uses 24-hour time.
     */
    private enum LocalizedDisplayFormat {
        HOUR_MINUTE("hhmm", "hh:mm"),
        TIME_FULL("hhmmss", "hh:mm:ss"),
        DAY_MONTH("dMMM","d MMM"),
        DAY_MONTH_LONG("dMMMM", "d MMMM"),
        DATE_SHORT("ddMMyyyy","dd.MM.yyyy"),
        DATE_MEDIUM("dMMMyyyy","d MMM yyyy"),
        DATE_LONG("dMMMMyyyy", "d MMMM yyyy");

        // Skeleton for best date time pattern on API 18+
        private String mSkeleton;

        // Simplified pattern for API < 18
        private String mSimplifiedPattern;

        /**
         * These cache fields live in enum constants, so every caller in the process shares them.
         */
        private Locale mCachedLocale;
        private Boolean mCachedUse24Hours;
        private DateTimeZone mCachedTimeZone;
        private DateTimeFormatter mCachedDateTimeFormatter;

        LocalizedDisplayFormat(String skeleton, String simplifiedPattern) {
            this.mSkeleton = skeleton;
            this.mSimplifiedPattern = simplifiedPattern;
        }

        private void resetCache() {
            mCachedLocale = null;
            mCachedUse24Hours = null;
            mCachedTimeZone = null;
            mCachedDateTimeFormatter = null;
        }

        /**
         * From API 18 on, the platform turns the skeleton into a pattern whose field order and
         * separators follow the locale. Below API 18 the simplified pattern is used as written. In
         * both cases the formatter prints in the given zone.
         */
        private DateTimeFormatter buildCache(Locale locale, boolean use24Hours, DateTimeZone timeZone) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // For 24-hour time, "hhmm" becomes "HHmm" before the platform sees it.
                String skeleton = use24Hours ? mSkeleton.replace('h','H') : mSkeleton;
                return DateTimeFormat.forPattern(DateFormat.getBestDateTimePattern(locale, skeleton)).withZone(timeZone);
            } else {
                String pattern = use24Hours ? mSimplifiedPattern.replace('h', 'H') : mSimplifiedPattern;
                return DateTimeFormat.forPattern(pattern).withZone(timeZone);
            }
        }

        DateTimeFormatter getFormatter() {
            Locale currentLocale = LocaleUtils.getSelectedLocaleOrDefault();
            // Autoboxing goes through Boolean.valueOf and yields the shared TRUE or FALSE
            // instances, so the reference comparison with != below correctly detects a change in
            // value.
            Boolean currentUse24Hours = android.text.format.DateFormat.is24HourFormat(BaseApplication.getContext());
            DateTimeZone currentTimeZone = getCurrentTimezone();

            // If the locale, hour mode or zone has changed, all cached fields are cleared. The
            // null check that follows then builds a new formatter and records the inputs it was
            // built from.
            if (mCachedDateTimeFormatter != null) {
                if (!currentLocale.equals(mCachedLocale)
                        || mCachedUse24Hours != currentUse24Hours
                        || !currentTimeZone.equals(mCachedTimeZone)) {
                    resetCache();
                }
            }

            if (mCachedDateTimeFormatter == null) {
                mCachedDateTimeFormatter = buildCache(currentLocale, currentUse24Hours, currentTimeZone);
                mCachedLocale = currentLocale;
                mCachedUse24Hours = currentUse24Hours;
                mCachedTimeZone = currentTimeZone;
            }

            return mCachedDateTimeFormatter;
        }
    }

    /**
     * Zone in which incoming LocalDateTime and LocalTime values are read. The cached formatters
     * then shift them to the device zone.
     */
    private static DateTimeZone sStorageTimezone = DateTimeZone.UTC;

    /**
     * Maps the JVM default zone id to a Joda zone. If Joda rejects the id, it logs a warning and
     * falls back to Joda's own default zone.
     */
    private static DateTimeZone getCurrentTimezone() {
        DateTimeZone result;
        try {
            result = DateTimeZone.forID(TimeZone.getDefault().getID());
        } catch (Exception ex) {
            Timber.w("Unknown timezone: " + TimeZone.getDefault().getID());
            result = DateTimeZone.getDefault();
        }
        return result;
    }

    // 11:20
    public static String formatHourMinuteNoTimezone(LocalTime time) {
        // A LocalTime carries no zone, so its fields print as they are, with no shift from UTC to
        // the device zone.
        return time.toString(LocalizedDisplayFormat.HOUR_MINUTE.getFormatter());
    }

    // 11:20
    public static String formatHourMinute(LocalTime time) {
        // Attaches the time to today's date in UTC so the formatter's zone shifts it; for example,
        // 08:00 prints as 11:00 on a device at UTC+3.
        return time.toDateTimeToday(sStorageTimezone).toString(LocalizedDisplayFormat.HOUR_MINUTE.getFormatter());
    }
    public static String formatHourMinute(LocalDateTime time){
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.HOUR_MINUTE.getFormatter());
    }

    // 11:20:30
    public static String formatTimeFull(LocalTime time) {
        return time.toDateTimeToday(sStorageTimezone).toString(LocalizedDisplayFormat.TIME_FULL.getFormatter());
    }
    public static String formatTimeFull(LocalDateTime time){
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.TIME_FULL.getFormatter());
    }

    // 12.11.2014
    public static String formatDateShortNoTimezone(LocalDate date) {
        return date.toString(LocalizedDisplayFormat.DATE_SHORT.getFormatter());
    }

    public static String formatDateMediumNoTimezone(LocalDate date) {
        return date.toString(LocalizedDisplayFormat.DATE_MEDIUM.getFormatter());
    }

    // 12 ноября 2014
    public static String formatDateLong(LocalDateTime time) {
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.DATE_LONG.getFormatter());
    }

    public static String formatDateLongNoTimezone(LocalDate date) {
        return date.toString(LocalizedDisplayFormat.DATE_LONG.getFormatter());
    }

    // 12.11.2014
    public static String formatDateShort(LocalDateTime time) {
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.DATE_SHORT.getFormatter());
    }

    /**
     * Prints the same output as formatDateShortNoTimezone, since a LocalDate carries no zone to
     * shift.
     */
    public static String formatUtcDateShort(LocalDate date) {
        return date.toString(LocalizedDisplayFormat.DATE_SHORT.getFormatter());
    }

    public static String formatDayMonth(LocalDateTime time) {
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.DAY_MONTH.getFormatter());
    }

    // 12 ноября
    public static String formatDayMonthLong(LocalDateTime time) {
        return time.toDateTime(sStorageTimezone).toString(LocalizedDisplayFormat.DAY_MONTH_LONG.getFormatter());
    }

    /**
     * Converts the stored UTC time to the device zone, then returns the first case that fits. A
     * future time gives the short date; under 60 seconds ago gives "just now"; the same calendar
     * day gives today plus the time; one day earlier gives yesterday plus the time; the same year
     * gives day, month and time; anything else gives the short date. For example, at 10:00 an
     * event at 23:30 local time the previous day shows as yesterday, 23:30.
     */
    public static String formatTimeSinceEvent(LocalDateTime date) {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();

        LocalDateTime localTime = new LocalDateTime(date.toDateTime(sStorageTimezone).toDateTime(getCurrentTimezone()));
        LocalDate localDate = localTime.toLocalDate();

        if (localTime.isAfter(now)) {
            return formatDateShort(date);
        }

        if ( Seconds.secondsBetween(localTime, now).getSeconds() < 60  ) {
            return BaseApplication.getContext().getString(R.string.Generic_Date_JustNow);
        }

        if (Days.daysBetween(localDate, today).getDays() == 0) {
            return BaseApplication.getContext().getString(R.string.Generic_Date_Today) + ", " + formatHourMinute(date);
        }

        if (Days.daysBetween(localDate, today).getDays() == 1) {
            return BaseApplication.getContext().getString(R.string.Generic_Date_Yesterday) + ", " + formatHourMinute(date);
        }

        if (localDate.getYear() == today.getYear()) {
            return formatDayMonth(date) + ", " + formatHourMinute(date);
        }

        return formatDateShort(date);
    }

    /**
     * Works like formatTimeSinceEvent but without times, and it tests for today before testing for
     * the future. A later time today therefore still shows as today, while a future time on
     * another day gets the short date.
     */
    public static String formatRecentDate(LocalDateTime date) {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();

        LocalDateTime localTime = new LocalDateTime(date.toDateTime(sStorageTimezone).toDateTime(getCurrentTimezone()));
        LocalDate localDate = localTime.toLocalDate();

        if (Days.daysBetween(localDate, today).getDays() == 0) {
            return BaseApplication.getContext().getString(R.string.Generic_Date_Today);
        }

        if (localTime.isAfter(now)) {
            return formatDateShort(date);
        }

        if (Days.daysBetween(localDate, today).getDays() == 1) {
            return BaseApplication.getContext().getString(R.string.Generic_Date_Yesterday);
        }

        if (localDate.getYear() == today.getYear()) {
            return formatDayMonthLong(date);
        }

        return formatDateShort(date);
    }

    // 2 days
    public static String formatPeriod(Period period) {
        // Checks the units from largest to smallest and uses the first positive one with its
        // plural key; for example, 1 month 10 days shows only the month. If none is positive, the
        // whole period converts to hours, so 5 hours 40 minutes gives 5.
        if (period.getYears() > 0) {
            return PluralUtils.getString(period.getYears(),"Generic.Year");
        } else if (period.getMonths() > 0) {
            return PluralUtils.getString(period.getMonths(),"Generic.Month");
        } else  if (period.getWeeks() > 0) {
            return PluralUtils.getString(period.getWeeks(),"Generic.Week");
        } else if (period.getDays() > 0) {
            return PluralUtils.getString(period.getDays(),"Generic.Day");
        } else {
            return PluralUtils.getString(period.toStandardHours().getHours(),"Generic.Hour");
        }
    }

    public static String formatUtcDateForServer(LocalDate date) {
        // Builds a year-month-day string with Formatter conversions under Locale.US, which keeps
        // the digits ASCII. toDate() yields midnight in the JVM default zone, and the Formatter
        // reads that instant back in the same zone, so the calendar day is kept.
        return String.format(Locale.US, "%1$tY-%1$tm-%1$td", date.toDate());
    }

    /**
     * Parsers with fixed patterns; input that does not fit makes Joda throw
     * IllegalArgumentException.
     */
    private static DateTimeFormatter sShortDateParser = DateTimeFormat.forPattern("dd.MM.yyyy");
    public static LocalDate parseShortDate(String input) {
        return sShortDateParser.parseLocalDate(input);
    }

    /**
     * Single-letter fields also accept zero-padded input when parsing, so both "7" and "07" parse
     * for any of these fields.
     */
    private static DateTimeFormatter sDefaultServerParser = DateTimeFormat.forPattern("yyyy-M-d H:m:s");
    public static LocalDateTime parseDefaultServerDate(String input) {
        return sDefaultServerParser.parseLocalDateTime(input);
    }

    private static DateTimeFormatter sNewServerParser = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ");
    public static LocalDateTime parseNewServerDate(String input) {
        // Reads the offset in the string, moves the instant to UTC and drops the zone, giving the
        // UTC-based LocalDateTime the formatters expect; for example, 12:00 at +03:00 becomes
        // 09:00.
        return sNewServerParser.parseDateTime(input).toDateTime(sStorageTimezone).toLocalDateTime();
    }

    private static DateTimeFormatter sDateServerParser = DateTimeFormat.forPattern("yyyy-M-d");
    public static LocalDate parseServerDate(String input) {
        return sDateServerParser.parseLocalDate(input);
    }

    private static DateTimeFormatter sTimeParser = DateTimeFormat.forPattern("H:m");
    public static LocalTime parseTime(String input) {
        return sTimeParser.parseLocalTime(input);
    }
}
