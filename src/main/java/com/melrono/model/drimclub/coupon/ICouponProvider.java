/*
 * Contract for getting a network-backed resource for a coupon id.
 */
package com.melrono.model.drimclub.coupon;

import com.melrono.model.drimclub.coupon.storage.CouponNetworkResource;

public interface ICouponProvider {
	CouponNetworkResource getCouponNetworkResource(String id);
}
