// A stand-in for the Freshchat support-chat SDK (see com.freshchat.consumer.sdk.Freshchat). Only the members the app calls.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
