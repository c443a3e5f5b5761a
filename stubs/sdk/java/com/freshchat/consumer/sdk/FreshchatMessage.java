// A stand-in for the Freshchat support-chat SDK (see com.freshchat.consumer.sdk.Freshchat). Only the members the app calls.
package com.freshchat.consumer.sdk;

public class FreshchatMessage {
    private String mTag;
    private String mMessage;

    public FreshchatMessage setTag(String tag) {
        mTag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        mMessage = message;
        return this;
    }
}
