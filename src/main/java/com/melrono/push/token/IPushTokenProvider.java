/*
 * Source of the device push token: its current value, a stream of changes, a hook for refreshed
 * tokens, and a deferred deletion.
 */
package com.melrono.push.token;

import com.annimon.stream.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface IPushTokenProvider
{
    String getPushToken();
    Observable<Optional<String>> getPushTokenObservable();
    void onTokenChanged(String token);
    Completable deleteToken();
}
