// A stand-in for the Freshchat support-chat SDK (see com.freshchat.consumer.sdk.Freshchat). Only the members the app calls.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String mAppId;
    private final String mAppKey;

    public FreshchatConfig(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }
}
