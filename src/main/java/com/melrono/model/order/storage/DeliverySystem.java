/*
 * Known delivery system codes with case-insensitive lookup that never fails, since anything
 * unrecognized maps to UNKNOWN.
 */
package com.melrono.model.order.storage;

public enum DeliverySystem {

    BRINGO("bringo"),

    B2CPL("b2cpl"),

    UNKNOWN("unknown");

    private final String mName;

    DeliverySystem(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Example: "Bringo" matches BRINGO. Both null and "xyz" match nothing, so they fall through to
     * UNKNOWN.
     */
    public static DeliverySystem fromName(String name) {
        for (DeliverySystem system : values()) {
            if (system.mName.equalsIgnoreCase(name)) {
                return system;
            }
        }
        return UNKNOWN;
    }
}
