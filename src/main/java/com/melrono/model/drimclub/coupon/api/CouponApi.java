/*
 * Retrofit endpoint that fetches one coupon, with the id placed into the path.
 */
package com.melrono.model.drimclub.coupon.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CouponApi {
	@GET("/v6/drimclub/coupon/{id}")
	Single<CouponDto> getCoupon(@Path("id") String couponId);

}
