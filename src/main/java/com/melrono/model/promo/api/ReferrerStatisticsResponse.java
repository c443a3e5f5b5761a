/*
 * Gson model of the statistics reply, with one item for each period key from day to all. A key the
 * server leaves out leaves its field null, and the stats resource checks each field for null
 * before storing it.
 */
package com.melrono.model.promo.api;

import com.google.gson.annotations.SerializedName;

public class ReferrerStatisticsResponse {

    @SerializedName("day")
    private ReferrerStatisticsItem day;

    @SerializedName("week")
    private ReferrerStatisticsItem week;

    /**
     * The JSON keys 2week and 3month start with digits, so they are mapped explicitly onto Java
     * field names.
     */
    @SerializedName("2week")
    private ReferrerStatisticsItem twoWeek;

    @SerializedName("month")
    private ReferrerStatisticsItem month;

    @SerializedName("3month")
    private ReferrerStatisticsItem treeMonth;

    @SerializedName("year")
    private ReferrerStatisticsItem year;

    @SerializedName("all")
    private ReferrerStatisticsItem all;

    public ReferrerStatisticsItem getDay() {
        return day;
    }

    public ReferrerStatisticsItem getWeek() {
        return week;
    }

    public ReferrerStatisticsItem getTwoWeek() {
        return twoWeek;
    }

    public ReferrerStatisticsItem getMonth() {
        return month;
    }

    public ReferrerStatisticsItem getTreeMonth() {
        return treeMonth;
    }

    public ReferrerStatisticsItem getYear() {
        return year;
    }

    public ReferrerStatisticsItem getAll() {
        return all;
    }
}
