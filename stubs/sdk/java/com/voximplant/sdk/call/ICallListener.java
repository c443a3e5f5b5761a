// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

import java.util.Map;

public interface ICallListener {
    void onCallConnected(ICall call, Map<String, String> headers);

    void onCallRinging(ICall call, Map<String, String> headers);

    void onCallFailed(ICall call, int code, String description, Map<String, String> headers);

    void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere);

    void onCallAudioStarted(ICall call);

    void onSIPInfoReceived(ICall call, String type, String content, Map<String, String> headers);

    void onMessageReceived(ICall call, String text);

    void onICETimeout(ICall call);

    void onICECompleted(ICall call);

    void onEndpointAdded(ICall call, IEndpoint endpoint);

    void onLocalVideoStreamAdded(ICall call, ILocalVideoStream videoStream);

    void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream videoStream);

    void onCallStatsReceived(ICall call, CallStats callStats);
}
