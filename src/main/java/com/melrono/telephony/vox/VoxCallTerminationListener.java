/*
 * Adapter for the SDK call listener that ignores every callback except the two terminal ones,
 * routing both failure and disconnect into one abstract onCallEnded so subclasses handle call end
 * in a single place.
 */
package com.melrono.telephony.vox;

import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.ILocalVideoStream;

import java.util.Map;

public abstract class VoxCallTerminationListener implements ICallListener {
    @Override
    public void onCallConnected(ICall call, Map<String, String> headers) {
    }

    @Override
    public void onCallRinging(ICall call, Map<String, String> headers) {
    }

    @Override
    public void onCallFailed(ICall call, int code, String description, Map<String, String> headers) {
        // The failure code, description and headers are dropped, so a subclass that needs them
        // must override onCallFailed and decide whether to keep the call to onCallEnded.
        onCallEnded(call);
    }

    @Override
    public void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere) {
        // Runs whether or not the call was answered elsewhere, and neither that flag nor the
        // headers are passed on.
        onCallEnded(call);
    }

    /**
     * Gets only the call, so an implementation cannot tell a failure from a disconnect.
     */
    public abstract void onCallEnded(ICall call);

    @Override
    public void onCallAudioStarted(ICall call) {
    }

    @Override
    public void onSIPInfoReceived(ICall call, String type, String content, Map<String, String> headers) {
    }

    @Override
    public void onMessageReceived(ICall call, String messageText) {
    }

    @Override
    public void onICETimeout(ICall call) {
    }

    @Override
    public void onICECompleted(ICall call) {
    }

    @Override
    public void onEndpointAdded(ICall call, IEndpoint endpoint) {
    }

    @Override
    public void onLocalVideoStreamAdded(ICall call, ILocalVideoStream localVideoStream) {
    }

    @Override
    public void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream localVideoStream) {
    }

    @Override
    public void onCallStatsReceived(ICall call, CallStats statistics) {
    }
}
