/*
 * Room access to the Coupon table by id.
 */
package com.melrono.model.drimclub.coupon.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface CouponDao {
	/**
	 * REPLACE means saving a coupon whose id already exists overwrites that row instead of
	 * failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void saveCoupon(Coupon course);

	@Query("DELETE FROM Coupon WHERE mId = :couponId")
	void deleteCoupon(String couponId);

	/**
	 * Returns null when no row has this id.
	 */
	@Query("SELECT * FROM Coupon WHERE mId = :couponId")
	Coupon getCoupon(String couponId);
}
