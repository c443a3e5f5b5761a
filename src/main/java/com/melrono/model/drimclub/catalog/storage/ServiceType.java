/*
 * Kinds of club service, with a lookup from the server's string form.
 */
package com.melrono.model.drimclub.catalog.storage;

public enum ServiceType {
	INTERNET_PACKAGE, AUDIO_COURSE, SHENGEN_CALCULATOR, INCOMING_CALLS_DISCOUNT, COUPON, INSURANCE_CASHBACK,
	SIM_RECOVERY, ENHANCED_REFERRER_REMUNERATION, UNKNOWN;

	/**
	 * Matches a constant name ignoring case, so "coupon" gives COUPON; null or any unlisted value
	 * gives UNKNOWN.
	 */
	public static ServiceType fromServerValue(String value) {
		for (ServiceType type : values()) {
			if (type.toString().equalsIgnoreCase(value)) {
				return type;
			}
		}
		return UNKNOWN;
	}
}
