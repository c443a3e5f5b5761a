/*
 * Gives the app one entry point to the calling backend: connection state as a snapshot or a
 * stream, push-token and push-message handling, reconnects, a test-call wait and the current call
 * that ActiveCallService reads through getCurrentCall. New calls come from createCall, which takes
 * the dialled number, a caller id, an incoming phone and a cost.
 */
package com.melrono.telephony;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Abstraction over telephony support library or any other object responsible for performing actual
 * phone calls.
 */
public interface ITelephonyProvider {

    /**
     * LifecycleAwareTelephony registers itself as an observer here and counts started lifecycles
     * to decide when the backend must be active.
     */
    void bindToLifecycle(Lifecycle lifecycle);

    Observable<State> getStateObservable();

    State getState();

    void setPushToken(String token);

    Completable requestReconnect();

    boolean isTelephonyPushNotification(Map<String, String> data);

    void handlePushNotification(Context context, Map<String, String> data);

    Completable waitForTestCall(PhoneNumber phoneNumber, long timeout, TimeUnit unit);

    boolean isCallInProgress();

    ITelephonyCall getCurrentCall();

    ITelephonyCall createCall(PhoneNumber toNumber, PhoneNumber callerId,
                              PhoneNumber incomingPhone, Money callCost);

    /**
     * Immutable snapshot of the connection status; connecting and connected are separate flags, so
     * both false means neither is true.
     */
    class State {

        private final boolean mConnecting;
        private final boolean mConnected;

        public State(boolean isConnecting, boolean isConnected) {
            mConnecting = isConnecting;
            mConnected = isConnected;
        }

        public boolean isConnecting() {
            return mConnecting;
        }

        public boolean isConnected() {
            return mConnected;
        }
    }
}
