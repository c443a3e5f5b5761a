/*
 * Translates Voximplant call callbacks into ITelephonyCallListener calls for one app listener,
 * passing along the wrapping ITelephonyCall instead of the SDK's ICall. Ringing, connected and
 * audio-started events are forwarded directly. Disconnect and failure both become onCallOver, with
 * a null error code when the call ended normally. All other callbacks are ignored.
 * VoxTelephonyCallBridge.addCallListener creates one instance per added listener.
 */
package com.melrono.telephony.vox;

import android.text.TextUtils;

import com.melrono.telephony.ITelephoneErrorCode;
import com.melrono.telephony.ITelephonyCall;
import com.melrono.telephony.ITelephonyCallListener;
import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.ILocalVideoStream;

import java.util.Map;

/**
 * Forwards Voximplant call callbacks to an ITelephonyCallListener.
 */
public class VoxTelephonyCallListenerBridge implements ICallListener {
    /**
     * Exposed through getListener so the owning call can find and remove this bridge by its
     * wrapped listener.
     */
    private ITelephonyCallListener mListener;
    private ITelephonyCall mCall;

    public VoxTelephonyCallListenerBridge(ITelephonyCall call, ITelephonyCallListener listener) {
        this.mCall = call;
        this.mListener = listener;
    }

    public ITelephonyCallListener getListener() {
        return mListener;
    }

    @Override
    public void onCallRinging(ICall call, Map<String, String> map) {
        mListener.onCallRinging(mCall);
    }

    @Override
    public void onCallConnected(ICall call, Map<String, String> map) {
        mListener.onCallConnected(mCall);
    }

    @Override
    public void onCallDisconnected(ICall call, Map<String, String> map, boolean b) {
        // A normal disconnect is reported through the same onCallOver as a failure, with a null
        // error code.
        mListener.onCallOver(mCall, null);
    }

    @Override
    public void onCallFailed(ICall call, int code, String description, Map<String, String> headers) {
        ITelephoneErrorCode errorCode = null;

        // The termination reason header takes precedence over the SIP code
        String terminationReason = headers.get("X-Termination-Reason");
        // The header value is compared case-insensitively with each code's toString(), so
        // "rejected" matches a code whose toString() is "REJECTED". An empty or unmatched header
        // falls through to the SIP code.
        if (!TextUtils.isEmpty(terminationReason)) {
            for (ITelephoneErrorCode ec : ITelephoneErrorCode.values()) {
                if (ec.toString().equalsIgnoreCase(terminationReason)) {
                    errorCode = ec;
                    break;
                }
            }
        }

        // NONE and REQUEST_TERMINATED give null, which looks like a normal end to the listener.
        // Unknown codes become INTERNAL_ERROR. For example, a busy failure with no header yields
        // BUSY.
        if (errorCode == null) {
            switch(code) {
                case VoxCallFailedResponseCodes.NONE:
                    errorCode = null;
                    break;
                case VoxCallFailedResponseCodes.INSUFFICIENT_FUNDS:
                    errorCode = ITelephoneErrorCode.INSUFFICIENT_FUNDS;
                    break;
                case VoxCallFailedResponseCodes.INVALID_NUMBER:
                    errorCode = ITelephoneErrorCode.INVALID_NUMBER;
                    break;
                case VoxCallFailedResponseCodes.NUMBER_IS_UNAVAILABLE:
                    errorCode = ITelephoneErrorCode.UNAVAILABLE;
                    break;
                case VoxCallFailedResponseCodes.NUMBER_IS_BUSY:
                    errorCode = ITelephoneErrorCode.BUSY;
                    break;
                case VoxCallFailedResponseCodes.REQUEST_TERMINATED:
                    errorCode = null;
                    break;
                case VoxCallFailedResponseCodes.CALL_WAS_REJECTED:
                    errorCode = ITelephoneErrorCode.REJECTED;
                    break;
                default:
                    errorCode = ITelephoneErrorCode.INTERNAL_ERROR;
                    break;
            }
        }

        // This is reached for every failure, including ones that end with a null error code.
        mListener.onCallOver(mCall, errorCode);
    }

    @Override
    public void onMessageReceived(ICall call, String message) {

    }

    @Override
    public void onSIPInfoReceived(ICall call, String mimeType, String data, Map<String, String> headers) {

    }

    @Override
    public void onEndpointAdded(ICall call, IEndpoint iEndpoint) {

    }

    @Override
    public void onLocalVideoStreamAdded(ICall call, ILocalVideoStream iLocalVideoStream) {

    }

    @Override
    public void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream iLocalVideoStream) {

    }

    @Override
    public void onCallAudioStarted(ICall call) {
        mListener.onCallAudioStarted(mCall);
    }

    @Override
    public void onICETimeout(ICall call) {

    }

    @Override
    public void onICECompleted(ICall call) {

    }

    @Override
    public void onCallStatsReceived(ICall call, CallStats callStats) {

    }
}
