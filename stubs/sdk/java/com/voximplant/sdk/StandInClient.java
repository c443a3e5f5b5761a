// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry; the real one is WebRTC with
// native libraries). Only the members the app calls. Calls go nowhere: no audio, no network.
package com.voximplant.sdk;

import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.client.AuthParams;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.IPushTokenCompletionHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * An in-memory client: connect and login always succeed (asynchronously, on the executor), an
 * outgoing call rings and connects to silence, and a VoIP push handed to handlePushNotification
 * becomes an incoming call. The push's "voximplant" JSON gives "callid", the caller's
 * "display_name" and an optional "headers" object passed to onIncomingCall, with the call's rate
 * from the Voximplant.Cloud as X-Call-Cost.
 */
class StandInClient implements IClient {
    private final Executor mExecutor;
    private volatile ClientState mState = ClientState.DISCONNECTED;
    private IClientSessionListener mSessionListener;
    private IClientLoginListener mLoginListener;
    private IClientIncomingCallListener mIncomingCallListener;

    StandInClient(Executor executor) {
        mExecutor = executor;
    }

    @Override
    public void setClientSessionListener(IClientSessionListener listener) {
        mSessionListener = listener;
    }

    @Override
    public void setClientLoginListener(IClientLoginListener listener) {
        mLoginListener = listener;
    }

    @Override
    public void setClientIncomingCallListener(IClientIncomingCallListener listener) {
        mIncomingCallListener = listener;
    }

    @Override
    public void registerForPushNotifications(String token, IPushTokenCompletionHandler handler) {
        // In this stub the token is ignored and the handler always gets onSuccess, whereas the
        // Voximplant SDK sends the token to its cloud and can report onFailure.
        mExecutor.execute(() -> {
            if (handler != null) handler.onSuccess();
        });
    }

    @Override
    public ClientState getClientState() {
        return mState;
    }

    @Override
    public void connect() {
        if (mState != ClientState.DISCONNECTED) return;
        mState = ClientState.CONNECTING;
        Voximplant.log("connect");
        // Connecting never fails in this stub, whereas the Voximplant SDK opens a network
        // connection and reports onConnectionFailed when that does not work.
        mExecutor.execute(() -> {
            if (mState != ClientState.CONNECTING) return;
            mState = ClientState.CONNECTED;
            if (mSessionListener != null) mSessionListener.onConnectionEstablished();
        });
    }

    @Override
    public void login(String user, String password) {
        // The password is never checked here, so login succeeds whenever the client is connected,
        // whereas the Voximplant SDK verifies credentials with its cloud and can call
        // onLoginFailed.
        Voximplant.log("login " + user);
        mExecutor.execute(() -> {
            if (mState != ClientState.CONNECTED) return;
            mState = ClientState.LOGGED_IN;
            if (mLoginListener != null) mLoginListener.onLoginSuccessful(user, new AuthParams());
        });
    }

    @Override
    public void disconnect() {
        if (mState == ClientState.DISCONNECTED) return;
        mState = ClientState.DISCONNECTED;
        Voximplant.log("disconnect");
        mExecutor.execute(() -> {
            if (mSessionListener != null) mSessionListener.onConnectionClosed();
        });
    }

    @Override
    public ICall call(String number, CallSettings callSettings) {
        if (mState != ClientState.LOGGED_IN) return null;
        Voximplant.log("call " + number);
        return new StandInCall(mExecutor, UUID.randomUUID().toString(), number, true, callSettings.customData, new HashMap<>());
    }

    @Override
    public void handlePushNotification(Map<String, String> push) {
        String payload = push == null ? null : push.get("voximplant");
        if (payload == null) return;
        mExecutor.execute(() -> {
            try {
                JSONObject json = new JSONObject(payload);
                Map<String, String> headers = new HashMap<>();
                JSONObject jsonHeaders = json.optJSONObject("headers");
                if (jsonHeaders != null) {
                    for (Iterator<String> keys = jsonHeaders.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        headers.put(key, jsonHeaders.getString(key));
                    }
                }
                String callId = json.getString("callid");
                headers.put("VI-Call-ID", callId);
                String caller = json.optString("display_name", null);
                String rate = Voximplant.callRate(false, caller, null, headers);
                if (rate != null) headers.put("X-Call-Cost", rate);
                StandInCall call = new StandInCall(mExecutor, callId, caller, false, null, headers);
                if (mIncomingCallListener != null) mIncomingCallListener.onIncomingCall(call, false, headers);
            } catch (Exception e) {
                Voximplant.log("unreadable push: " + e);
            }
        });
    }
}
