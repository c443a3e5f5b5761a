/*
 * Holds the Firebase push token in a BehaviorSubject, so callers can read the latest value or
 * observe changes. The subject is seeded from Firebase at construction. onTokenChanged subscribes
 * to the fixed topics and then pushes the new token.
 */
package com.melrono.push.token;

import com.annimon.stream.Optional;
import com.melrono.di.BaseProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public class PushTokenProvider
    extends BaseProvider
    implements IPushTokenProvider
{
    private static final String[] TOPICS = {
        "global",
    };
    /**
     * An empty Optional means there is no token yet; the initial Firebase lookup can return null.
     */
    private BehaviorSubject<Optional<String>> mPushToken = BehaviorSubject.create();

    public PushTokenProvider()
    {
        mPushToken.onNext(Optional.ofNullable(FirebaseInstanceId.getInstance().getToken()));
    }

    @Override
    public String getPushToken()
    {
        Optional<String> pushToken = mPushToken.getValue();
        // getValue is null only if the subject has never emitted.
        if (pushToken != null && pushToken.isPresent())
            return pushToken.get();
        else
            return null;
    }

    @Override
    public Observable<Optional<String>> getPushTokenObservable()
    {
        // Equal consecutive tokens are filtered out, so subscribers react only to real changes,
        // and a new subscriber still gets the current value first.
        return mPushToken.distinctUntilChanged();
    }

    @Override
    public void onTokenChanged(String token)
    {
        Timber.d("Push token changed");
        // The topics are subscribed again for every new token.
        subscribeTopics();
        mPushToken.onNext(Optional.of(token));
    }

    private void subscribeTopics() {
        for (String topic: TOPICS){
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    @Override
    public Completable deleteToken()
    {
        // Nothing is deleted until the Completable is subscribed, and the work runs on the
        // subscriber's thread.
        return Completable.fromAction(() ->
        {
            Timber.d("Deleting push token");
            FirebaseInstanceId.getInstance().deleteInstanceId();
        });
    }
}
