/*
 * Produces the next banner to show, or empty when none qualifies or the throttle blocks.
 */
package com.melrono.model.banner;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;

import io.reactivex.Single;

public interface IBannerProvider {

    @NonNull
    Single<Optional<ShowBannerRequest>> calculateNextBannerRequest();
}
