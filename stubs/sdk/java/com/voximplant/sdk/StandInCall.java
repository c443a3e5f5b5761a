// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry; the real one is WebRTC with
// native libraries). Only the members the app calls. Calls go nowhere: no audio, no network.
package com.voximplant.sdk;

import com.voximplant.sdk.call.CallError;
import com.voximplant.sdk.call.CallException;
import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.IQualityIssueListener;
import com.voximplant.sdk.call.RejectMode;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A call with no media. Outgoing: start() rings, and the other side answers RING_MILLIS later
 * (connected, a SIP INFO with the rate the Voximplant.Cloud gives the call, and "audio" started),
 * or the call fails then with the SIP code the Voximplant.Cloud refused it with. Incoming: answer()
 * connects, reject() ends it. hangup() ends a live call once; later hangups do nothing. Every
 * listener callback runs on the client's executor, and every ended call is reported to the
 * Voximplant.Cloud.
 */
class StandInCall implements ICall {
    private enum Phase { NEW, RINGING, CONNECTED, ENDED }

    static final long RING_MILLIS = 300;
    private static final Timer sRingTimer = new Timer("stand-in ringing", true);

    private final Executor mExecutor;
    private final String mCallId;
    private final boolean mOutgoing;
    private final String mNumber;
    private final String mCustomData;
    private final Map<String, String> mHeaders;
    private final List<IEndpoint> mEndpoints;
    private final List<ICallListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile Phase mPhase;
    private volatile long mConnectedAt;
    private volatile long mEndedAt;

    StandInCall(Executor executor, String callId, String remoteDisplayName, boolean outgoing, String customData, Map<String, String> headers) {
        mExecutor = executor;
        mCallId = callId;
        mOutgoing = outgoing;
        mNumber = remoteDisplayName;
        mCustomData = customData;
        mHeaders = headers;
        mPhase = outgoing ? Phase.NEW : Phase.RINGING;
        IEndpoint endpoint = () -> remoteDisplayName;
        mEndpoints = Collections.singletonList(endpoint);
    }

    @Override
    public void addCallListener(ICallListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeCallListener(ICallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public List<IEndpoint> getEndpoints() {
        return mEndpoints;
    }

    @Override
    public String getCallId() {
        return mCallId;
    }

    @Override
    public void setQualityIssueListener(IQualityIssueListener listener) {
        // no media, so no quality issues to report
    }

    @Override
    public void start() throws CallException {
        if (!mOutgoing || mPhase != Phase.NEW) {
            throw new CallException(CallError.INCORRECT_OPERATION, "Call is not a new outgoing call");
        }
        int refusal = Voximplant.callStarting(mNumber, mCustomData);
        mPhase = Phase.RINGING;
        mExecutor.execute(() -> {
            for (ICallListener l : mListeners) l.onCallRinging(this, Collections.emptyMap());
        });
        sRingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mExecutor.execute(refusal == 0 ? StandInCall.this::connect : () -> fail(refusal));
            }
        }, RING_MILLIS);
    }

    @Override
    public void answer(CallSettings callSettings) throws CallException {
        if (mOutgoing || mPhase != Phase.RINGING) {
            throw new CallException(CallError.INCORRECT_OPERATION, "Call is not a ringing incoming call");
        }
        mExecutor.execute(this::connect);
    }

    @Override
    public void reject(RejectMode mode, Map<String, String> headers) throws CallException {
        if (mOutgoing || mPhase != Phase.RINGING) {
            throw new CallException(CallError.INCORRECT_OPERATION, "Call is not a ringing incoming call");
        }
        end();
    }

    @Override
    public void hangup(Map<String, String> headers) {
        end();
    }

    @Override
    public long getCallDuration() {
        if (mConnectedAt == 0) return 0;
        return (mEndedAt != 0 ? mEndedAt : System.currentTimeMillis()) - mConnectedAt;
    }

    @Override
    public void sendAudio(boolean enable) {
        // no audio to send
    }

    @Override
    public void sendDTMF(String dtmf) {
        Voximplant.log("DTMF " + dtmf);
    }

    private void connect() {
        if (mPhase != Phase.RINGING) return;
        mPhase = Phase.CONNECTED;
        mConnectedAt = System.currentTimeMillis();
        for (ICallListener l : mListeners) l.onCallConnected(this, Collections.emptyMap());
        String rate = mOutgoing ? Voximplant.callRate(true, mNumber, mCustomData, mHeaders) : null;
        if (rate != null) {
            for (ICallListener l : mListeners) l.onSIPInfoReceived(this, "application/json", "{\"rate\":\"" + rate + "\"}", Collections.emptyMap());
        }
        for (ICallListener l : mListeners) l.onCallAudioStarted(this);
    }

    /** The service refused the call with a SIP code. */
    private synchronized void fail(int code) {
        if (mPhase == Phase.ENDED) return;
        mPhase = Phase.ENDED;
        mEndedAt = System.currentTimeMillis();
        Voximplant.callEnded(mOutgoing, mNumber, mCustomData, mHeaders, 0);
        for (ICallListener l : mListeners) l.onCallFailed(this, code, "SIP " + code, Collections.emptyMap());
    }

    private synchronized void end() {
        if (mPhase == Phase.ENDED) return;
        mPhase = Phase.ENDED;
        mEndedAt = System.currentTimeMillis();
        Voximplant.callEnded(mOutgoing, mNumber, mCustomData, mHeaders, getCallDuration());
        mExecutor.execute(() -> {
            for (ICallListener l : mListeners) l.onCallDisconnected(this, Collections.emptyMap(), false);
        });
    }
}
