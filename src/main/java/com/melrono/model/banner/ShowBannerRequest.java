/*
 * A request that can be shown as a banner and reports its BannerType.
 */
package com.melrono.model.banner;

public interface ShowBannerRequest {
    BannerType getBannerType();
}
