/*
 * Firebase messaging service that gets its dependencies through AndroidInjection and hands
 * incoming events on. New push tokens go to the token provider. Received messages are logged with
 * their payload and priorities, then passed to the push receiver together with this service.
 */
package com.melrono.push;

import com.melrono.push.token.IPushTokenProvider;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationService extends FirebaseMessagingService {

    @Inject
    IPushTokenProvider mPushTokenProvider;

    @Inject
    IPushReceiver mPushReceiver;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are already set when the base class
        // starts.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Injects again before use; each call reassigns both injected fields.
        AndroidInjection.inject(this);
        mPushTokenProvider.onTokenChanged(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AndroidInjection.inject(this);

        // log message raw data
        Timber.d("Push notification received: %s, original priority: %s, assigned priority: %s",
                remoteMessage.getData().toString(),
                describePriority(remoteMessage.getOriginalPriority()),
                describePriority(remoteMessage.getPriority()));

        mPushReceiver.onMessageReceived(this, remoteMessage);
    }

    private String describePriority(int priority) {
        // Only the high and normal constants get names; any other value, such as the
        // unknown-priority constant, prints "unknown".
        switch (priority) {
            case RemoteMessage.PRIORITY_HIGH: return "high";
            case RemoteMessage.PRIORITY_NORMAL: return "normal";
            default: return "unknown";
        }
    }
}
