/*
 * Banner kinds; BannerProvider uses their declaration order as priority, so RATE_APP comes first.
 */
package com.melrono.model.banner;

public enum BannerType {
    RATE_APP, INSURANCE
}
