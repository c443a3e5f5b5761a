// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.client;

import com.voximplant.sdk.call.ICall;

import java.util.Map;

public interface IClientIncomingCallListener {
    void onIncomingCall(ICall call, boolean video, Map<String, String> headers);
}
