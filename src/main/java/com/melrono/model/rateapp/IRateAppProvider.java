/*
 * Declares the asynchronous operations on one pending rate-the-app request: reading it as an
 * optional value, saving it, clearing it, marking it shown, and posting a review.
 */
package com.melrono.model.rateapp;

import com.annimon.stream.Optional;
import com.melrono.model.rateapp.storage.RateAppRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IRateAppProvider {
    Single<Optional<RateAppRequest>> getPendingRateRequest();

    Completable savePendingRateRequest(RateAppRequest rateAppRequest);

    Completable clearRateRequest();

    Completable markRateRequestDisplayed();

    Completable sendReview(boolean positiveReview, String comment);
}
