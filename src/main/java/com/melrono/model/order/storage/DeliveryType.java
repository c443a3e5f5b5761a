/*
 * Delivery type codes used by the server, such as "pvz" for PICK_POINT, with a case-insensitive
 * lookup that throws on anything it doesn't know.
 */
package com.melrono.model.order.storage;

public enum DeliveryType {

    COURIER("courier"),

    PICK_POINT("pvz"),

    MANUAL("manual"),

    ESIM("esim");

    private final String mName;

    DeliveryType(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Unlike DeliverySystem.fromName, there is no fallback: "COURIER" gives COURIER, but "post" or
     * null throws IllegalArgumentException.
     */
    public static DeliveryType fromName(String name) {
        for (DeliveryType type : values()) {
            if (type.mName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown delivery type: " + name);
    }
}
