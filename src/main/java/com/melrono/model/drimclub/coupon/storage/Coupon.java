/*
 * Room entity holding one coupon's title texts, promo image and instructions link, keyed by id.
 * The full constructor takes column values as they are, which is how the DAO rebuilds a row. The
 * CouponDto constructor passes each of the six DTO fields through required before storing it.
 */
package com.melrono.model.drimclub.coupon.storage;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.coupon.api.CouponDto;

@Entity
public class Coupon extends BaseEntity {
	@PrimaryKey
	@NonNull
	private String mId;
	private String mTitle;
	private String mSubtitle;
	private String mDescription;
	private String mPromoImage;
	private String mInstructionsUrl;

	public Coupon(@NonNull String id, String title, String subtitle, String description, String promoImage,
			String instructionsUrl) {
		mId = id;
		mTitle = title;
		mSubtitle = subtitle;
		mDescription = description;
		mPromoImage = promoImage;
		mInstructionsUrl = instructionsUrl;
	}

	/**
	 * Used when saving a server response; the DTO's instructions value is stored as
	 * mInstructionsUrl and its promo image URL as mPromoImage.
	 */
	public Coupon(CouponDto couponDto) {
		mId = required(couponDto.getId());
		mTitle = required(couponDto.getTitle());
		mSubtitle = required(couponDto.getSubtitle());
		mDescription = required(couponDto.getDescription());
		mPromoImage = required(couponDto.getPromoImageUrl());
		mInstructionsUrl = required(couponDto.getInstructions());
	}

	public String getId() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getSubtitle() {
		return mSubtitle;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getPromoImage() {
		return mPromoImage;
	}

	public String getInstructionsUrl() {
		return mInstructionsUrl;
	}
}
