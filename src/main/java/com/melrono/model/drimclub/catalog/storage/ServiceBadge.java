/*
 * Badge on a club service, parsed case-insensitively by constant name: "coming_soon" gives
 * COMING_SOON, and empty or unknown values give null.
 */
package com.melrono.model.drimclub.catalog.storage;

public enum ServiceBadge {
    SUBSCRIPTION, COMING_SOON, DISCOUNT;

    public static ServiceBadge fromServerValue(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        for (ServiceBadge badge : values()) {
            if (badge.toString().equalsIgnoreCase(value)) {
                return badge;
            }
        }
        return null;
    }

}
