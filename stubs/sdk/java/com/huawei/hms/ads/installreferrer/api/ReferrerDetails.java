// A stand-in for Huawei's AppGallery install-referrer library: see InstallReferrerClient. No instance is
// ever made, since no connection is ever ready.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    private ReferrerDetails() {
    }

    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
