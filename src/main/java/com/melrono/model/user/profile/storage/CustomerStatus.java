/*
 * Lists the customer lifecycle statuses. The declaration order matters, because isAtLeast and
 * isLessThan compare ordinals; reordering or inserting a constant changes every comparison.
 */
package com.melrono.model.user.profile.storage;

public enum CustomerStatus {
    REGISTERED,
    SIM_ORDERED,
    AWAITING_ACTIVATION,
    ACTIVATION_REJECTED,
    AWAITING_REFILL,
    SIM_EXPIRED,
    SIM_DISABLED,
    ACTIVE,
    AWAITING_RECOVERY,
    IDLE_FEE;

    /**
     * For example, ACTIVE.isAtLeast(SIM_ORDERED) is true because ordinal 7 is at least 1.
     */
    public boolean isAtLeast(CustomerStatus status) {
        return ordinal() >= status.ordinal();
    }

    public boolean isLessThan(CustomerStatus status) {
        return ordinal() < status.ordinal();
    }
}
