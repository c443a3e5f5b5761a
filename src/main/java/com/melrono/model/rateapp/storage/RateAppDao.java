/*
 * Storage contract for the rate-app request: save one, delete all, fetch one.
 */
package com.melrono.model.rateapp.storage;

public interface RateAppDao {
    void saveRateAppRequest(RateAppRequest request);

    void deleteRateAppRequest();

    RateAppRequest getRateAppRequest();
}
