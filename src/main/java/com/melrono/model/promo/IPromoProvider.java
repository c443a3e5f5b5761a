/*
 * Contract for the promo feature: it hands out the cached referrer link and statistics resources,
 * and exposes two server calls that report only success or failure.
 */
package com.melrono.model.promo;

import com.melrono.model.promo.storage.ReferrerLinkNetworkResource;
import com.melrono.model.promo.storage.ReferrerStatsNetworkResource;

import io.reactivex.Completable;

public interface IPromoProvider {

    ReferrerLinkNetworkResource getReferrerLinkNetworkResource();

    ReferrerStatsNetworkResource getReferrerStatsNetworkResource();

    Completable setReferrerSource(String deepLink);

    Completable activatePromoCode(String promoCode);
}
