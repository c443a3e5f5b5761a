// A stand-in for the Freshchat support-chat SDK (served only by JitPack). Only the members the app
// calls. There is no chat service behind it: messages sent stay in this process, no reply ever
// comes, so the unread count is always 0, and there is no conversation screen to show.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Freshchat {
    private static Freshchat sInstance;

    private final List<FreshchatMessage> mSentMessages = new ArrayList<>();
    private FreshchatConfig mConfig;
    private String mPushToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Freshchat();
        }
        return sInstance;
    }

    public void init(FreshchatConfig config) {
        mConfig = config;
    }

    public void setPushRegistrationToken(String token) {
        mPushToken = token;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mSentMessages.add(message);
        }
    }

    public static void showConversations(Context context) {
        Timber.d("Support chat stand-in: no conversation screen");
    }

    /** Forgets the user's conversation on this device. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mSentMessages.clear();
        }
    }

    /** Freshchat's pushes name their sender in the data field "source". */
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return remoteMessage != null && "freshchat_user".equals(remoteMessage.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        // no conversation to add the message to
    }
}
