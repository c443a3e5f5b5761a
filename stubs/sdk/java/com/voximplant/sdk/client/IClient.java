// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.client;

import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;

import java.util.Map;

public interface IClient {
    void setClientSessionListener(IClientSessionListener listener);

    void setClientLoginListener(IClientLoginListener listener);

    void setClientIncomingCallListener(IClientIncomingCallListener listener);

    void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler);

    ClientState getClientState();

    void connect();

    void login(String username, String password);

    void disconnect();

    /** Null when the client is not logged in. */
    ICall call(String number, CallSettings callSettings);

    void handlePushNotification(Map<String, String> message);
}
