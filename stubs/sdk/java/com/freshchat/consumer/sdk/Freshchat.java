// A stand-in for the Freshchat support-chat SDK (served only by JitPack). Only the members the app
// calls. There is no chat service behind it: messages sent stay in this process, the replies are
// the chat pushes handed to handleFcmMessage (unread until the conversations are shown), and there
// is no conversation screen to show.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Freshchat {
    private static Freshchat sInstance;

    private final List<FreshchatMessage> mSentMessages = new ArrayList<>();
    private final List<String> mUnreadReplies = new ArrayList<>();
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

    /** Answers later on the main thread, as the SDK's callbacks come. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int unread;
            synchronized (this) {
                unread = mUnreadReplies.size();
            }
            callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unread);
        });
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mSentMessages.add(message);
        }
    }

    /** The user sees the conversation, so every reply counts as read. */
    public static void showConversations(Context context) {
        Timber.d("Support chat stand-in: no conversation screen");
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mUnreadReplies.clear();
        }
    }

    /** Forgets the user's conversation on this device. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mSentMessages.clear();
            freshchat.mUnreadReplies.clear();
        }
    }

    /** Freshchat's pushes name their sender in the data field "source". */
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return remoteMessage != null && "freshchat_user".equals(remoteMessage.getData().get("source"));
    }

    /** A reply of the support team, unread until the conversations are shown. */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mUnreadReplies.add(String.valueOf(remoteMessage.getData().get("body")));
        }
    }
}
