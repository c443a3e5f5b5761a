/*
 * Supplies coupon resources for one user. The constructor builds a CouponApi once through the
 * server API provider, and each getCouponNetworkResource call returns a CouponNetworkResource
 * sharing that api and the main database.
 */
package com.melrono.model.drimclub.coupon;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.coupon.api.CouponApi;
import com.melrono.model.drimclub.coupon.storage.CouponNetworkResource;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.profile.storage.User;

public class CouponProvider extends BaseProvider implements ICouponProvider {
	private final IServerApiProvider mServerApiProvider;
	private final MainDatabase mMainDatabase;
	private final User mUser;

	private CouponApi mApi;

	public CouponProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase, User user) {
		mServerApiProvider = serverApiProvider;
		mMainDatabase = mainDatabase;
		mUser = user;
		mApi = serverApiProvider.createApi(CouponApi.class, user);
	}

	@Override
	public CouponNetworkResource getCouponNetworkResource(String couponId) {
		return new CouponNetworkResource(couponId, mApi, mMainDatabase);
	}
}
