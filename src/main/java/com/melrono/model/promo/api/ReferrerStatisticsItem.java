/*
 * Gson model of one statistics period. It holds the hit, install and SIM-order counts, plus the
 * summed remuneration as an unparsed string. Counts missing from the reply read as 0.
 */
package com.melrono.model.promo.api;

import com.google.gson.annotations.SerializedName;

public class ReferrerStatisticsItem {

    @SerializedName("hits")
    private int hits;

    @SerializedName("installs")
    private int installs;

    @SerializedName("sim_orders")
    private int simOrders;

    @SerializedName("sum_remunerations")
    private String sumRemunerations;

    public int getHits() {
        return hits;
    }

    public int getInstalls() {
        return installs;
    }

    public int getSimOrders() {
        return simOrders;
    }

    public String getSumRemunerations() {
        return sumRemunerations;
    }
}
