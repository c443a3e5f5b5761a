/*
 * Caches one coupon locally and refreshes it through the NetworkResource hooks. fetchData asks
 * CouponApi for the coupon, saveData turns the CouponDto into a Coupon and stores it, loadData
 * reads it back by id, and deleteData removes it. State records go to the database's
 * NetworkResourceStateDao under the coupon id.
 */
package com.melrono.model.drimclub.coupon.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.coupon.api.CouponApi;
import com.melrono.model.drimclub.coupon.api.CouponDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class CouponNetworkResource extends NetworkResource<CouponDto, Coupon> {
	private String mCouponId;
	private CouponApi mApi;
	private MainDatabase mMainDatabase;

	public CouponNetworkResource(String courseId, CouponApi api, MainDatabase mainDatabase) {
		mCouponId = courseId;
		mApi = api;
		mMainDatabase = mainDatabase;
		// Runs last, once the id, api and database read by the overrides below are assigned.
		loadInitialState();
	}

	@Override
	protected String getResourceId() {
		return mCouponId;
	}

	@Override
	protected NetworkResourceStateDao getNetworkResourceDao() {
		return mMainDatabase.getNetworkResourceStateDao();
	}

	@Override
	protected Coupon loadData() {
		return mMainDatabase.getCouponDao().getCoupon(mCouponId);
	}

	@Override
	public long getUpdatePeriod() {
		// Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
		return Minutes.minutes(15).toStandardDuration().getMillis();
	}

	@Override
	protected Single<CouponDto> fetchData() {
		return mApi.getCoupon(mCouponId);
	}

	@Override
	protected Completable saveData(CouponDto response) {
		// fromAction defers the conversion and the write until subscription, and any exception
		// thrown while building the Coupon reaches subscribers as an error of the Completable.
		return Completable.fromAction(() -> {
			Coupon coupon = new Coupon(response);
			mMainDatabase.getCouponDao().saveCoupon(coupon);
		});
	}

	@Override
	protected Completable deleteData() {
		return Completable.fromAction(() -> mMainDatabase.getCouponDao().deleteCoupon(mCouponId));
	}
}
