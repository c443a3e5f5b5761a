/*
 * Delivery dates sorted in ascending order, each with its available time windows. The constructor
 * copies and sorts the entries, so the first entry is always the earliest date. Lookups scan that
 * sorted list by date. TimeInterval reads "from" and "to" time strings out of JSON objects.
 */
package com.melrono.model.order.storage;

import com.melrono.utils.DateFormatUtils;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class DeliverySchedule implements Serializable {

    private ArrayList<Entry> mEntries;

    /**
     * The list is copied before sorting, so the caller's list keeps its order. Entries with equal
     * dates keep their relative order, because Collections.sort is stable.
     */
    public DeliverySchedule(List<Entry> entries) {
        mEntries = new ArrayList<>(entries);
        Collections.sort(mEntries, (entry, entry1) -> entry.getDate().compareTo(entry1.getDate()));
    }

    /**
     * Check this before calling getFirstAvailableEntry.
     */
    public boolean isEmpty() {
        return mEntries.size() == 0;
    }

    /**
     * Returns the internal list itself, so changes made through it alter the schedule.
     */
    public ArrayList<Entry> getEntries() {
        return mEntries;
    }

    /**
     * Earliest date thanks to the constructor's sort; on an empty schedule the get call throws
     * IndexOutOfBoundsException.
     */
    public Entry getFirstAvailableEntry() {
        return mEntries.get(0);
    }

    /**
     * Linear scan that returns the first entry whose date equals the argument, or null when no
     * entry matches. A null date throws.
     */
    public Entry getEntry(LocalDate date) {
        for (Entry entry : mEntries) {
            if (date.equals(entry.getDate())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * One day of the schedule; two entries count as equal when their dates match, whatever their
     * intervals.
     */
    public static class Entry implements Serializable {

        private final LocalDate mDate;

        private final ArrayList<TimeInterval> mTimeIntervals;

        public Entry(LocalDate date, List<TimeInterval> timeIntervals) {
            mDate = date;
            mTimeIntervals = new ArrayList<>(timeIntervals);
        }

        public ArrayList<TimeInterval> getTimeIntervals() {
            return mTimeIntervals;
        }

        public LocalDate getDate() {
            return mDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Entry entry = (Entry) o;

            return mDate.equals(entry.mDate);
        }

        @Override
        public int hashCode() {
            return mDate.hashCode();
        }
    }

    public static class TimeInterval implements Serializable {

        private final LocalTime mFrom;

        private final LocalTime mTo;

        /**
         * Reads the "from" and "to" strings; if either key is missing, JsonObject.get returns null
         * and the call throws.
         */
        public TimeInterval(JsonObject interval) {
            mFrom = DateFormatUtils.parseTime(interval.get("from").getAsString());
            mTo = DateFormatUtils.parseTime(interval.get("to").getAsString());
        }

        public LocalTime getFrom() {
            return mFrom;
        }

        public LocalTime getTo() {
            return mTo;
        }
    }
}
