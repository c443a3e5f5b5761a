package com.melrono.model.drimclub.coupon.api;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class FakeCouponApi implements CouponApi {
	private String mFakeResponse = "{" +
			"\"id\":\"1\"," +
			"\"title\":\"Купон Skyeng\"," +
			"\"subtitle\":\"Получите скидку на услуги skyeng!\"," +
			"\"description\":\"Предоставляется скидку для членов drimclub в размере 10% от стоимости " +
				"выбранной подписки за первый месяц\"," +
			"\"promoImage\":\"https://content.example/drimclub/skyeng/images/image.png\"," +
			"\"instructions\":\"https://content.example/drimclub/skyeng/index.html\"" +
			"}";

	@Override
	public Single<CouponDto> getCoupon(String id) {
		// Single.timer emits after one second on RxJava's computation scheduler, then a new Gson
		// parses the fixed text into a CouponDto.
		return Single.timer(1, TimeUnit.SECONDS)
				.map(timer -> new Gson().fromJson(mFakeResponse, CouponDto.class));
	}
}
