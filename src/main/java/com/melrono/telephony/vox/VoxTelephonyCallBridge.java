/*
 * Adapts a Voximplant ICall to the app's ITelephonyCall interface and keeps the call's state,
 * cost, mute and loudspeaker flags. The constructor registers an internal SDK listener that logs
 * events and drives the state machine: audio start leads to IN_CALL, disconnect to ENDED, and
 * failure to busy or ERROR. Each state change is checked with
 * TelephonyCallState.isTransitionPossible and announced to listeners through the main-looper
 * handler. Each app listener is wrapped in a VoxTelephonyCallListenerBridge that is kept in
 * mListeners and also registered with the SDK call, so it gets raw call events from the SDK and
 * state, cost, mute and speaker changes from this class. Hangup is retried every second until the
 * SDK reports the end.
 */
package com.melrono.telephony.vox;

import android.os.Handler;
import android.os.Looper;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;
import com.melrono.telephony.ITelephoneErrorCode;
import com.melrono.telephony.ITelephonyCall;
import com.melrono.telephony.ITelephonyCallException;
import com.melrono.telephony.ITelephonyCallListener;
import com.melrono.telephony.TelephonyCallState;
import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.call.CallException;
import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.ILocalVideoStream;
import com.voximplant.sdk.call.IQualityIssueListener;
import com.voximplant.sdk.call.QualityIssueLevel;
import com.voximplant.sdk.call.RejectMode;
import com.voximplant.sdk.call.VideoFlags;
import com.voximplant.sdk.hardware.AudioDevice;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.Duration;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps a Voximplant call as an ITelephonyCall.
 */
public class VoxTelephonyCallBridge implements ITelephonyCall{

    private String mLogTag;
    private ICall mVoxCall;
    /**
     * Outgoing calls stay INITIALIZING until start() succeeds; the constructor moves incoming
     * calls straight to INCOMING_WAITING_FOR_ANSWER.
     */
    private TelephonyCallState mState = TelephonyCallState.INITIALIZING;
    private boolean mOutgoingCall;
    /**
     * Becomes true the first time the state reaches IN_CALL and is never reset; duration reporting
     * depends on it.
     */
    private boolean mCallWasConnected = false;
    /**
     * Each entry pairs an app listener with the SDK listener registered for it, which lets
     * removeCallListener unregister it on both sides.
     */
    private List<VoxTelephonyCallListenerBridge> mListeners;
    private PhoneNumber mMyPhoneNumber;
    private PhoneNumber mHisPhoneNumber;
    private Money mCallCost;
    /**
     * Bound to the main looper, so state notifications, SIP-driven cost updates and hangup retries
     * all run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mMuted = false;
    private boolean mLoudspeakersEnabled = false;
    private AudioDevice mDefaultDevice; // For saving active audio device when enabling loudspeakers

    /**
     * The phone numbers must be non-null because their decorated forms are logged here. The log
     * tag is fixed to the call ID at construction.
     */
    public VoxTelephonyCallBridge(ICall call, boolean outgoing, PhoneNumber myPhoneNumber, PhoneNumber hisPhoneNumber, Money initialCallCost) {
        mLogTag = "Call " + call.getCallId();
        mVoxCall = call;
        mOutgoingCall = outgoing;
        if (!mOutgoingCall) {
            mState = TelephonyCallState.INCOMING_WAITING_FOR_ANSWER;
        }
        mMyPhoneNumber = myPhoneNumber;
        mHisPhoneNumber = hisPhoneNumber;
        mCallCost = initialCallCost;

        mListeners = new LinkedList<>();

        log("Direction: " + (mOutgoingCall ? "outgoing" : "incoming"));
        log("Local phone number: " + mMyPhoneNumber.getDecoratedNumber() + "; remote phone number: " + mHisPhoneNumber.getDecoratedNumber());

        // Internal listener that owns the state transitions, kept apart from the per-listener
        // bridges added later by addCallListener.
        mVoxCall.addCallListener(new ICallListener() {

            // Renders headers as "[k1 = v1, k2 = v2]". A null map gives "[]". The separator is
            // added only once something follows the opening bracket (length > 1), so the first
            // entry has no leading comma.
            private String headersToString(Map<String, String> headers) {
                StringBuilder b = new StringBuilder();
                b.append('[');
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        if (b.length() > 1) {
                            b.append(", ");
                        }
                        b.append(entry.getKey());
                        b.append(" = ");
                        b.append(entry.getValue());
                    }
                }
                b.append(']');

                return b.toString();
            }

            @Override
            public void onCallRinging(ICall call, Map<String, String> headers) {
                log("Ringing");
            }

            @Override
            public void onCallConnected(ICall call, Map<String, String> headers) {
                log("Connected");
            }

            @Override
            public void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere) {
                log("Disconnected: " + headersToString(headers));
                // Stops any pending hangup retry before the call is marked ENDED.
                mHandler.removeCallbacks(mHangupRunnable);
                setCurrentState(TelephonyCallState.ENDED);
            }

            @Override
            public void onCallFailed(ICall call, int code, String description, Map<String, String> headers) {
                log("Failed " + code + " " + description + " " + headersToString(headers));
                mHandler.removeCallbacks(mHangupRunnable);
                // Busy and rejected failures are both reported as OUTGOING_CALL_BUSY; every other
                // failure code becomes ERROR.
                if (code == VoxCallFailedResponseCodes.NUMBER_IS_BUSY || code == VoxCallFailedResponseCodes.CALL_WAS_REJECTED) {
                    setCurrentState(TelephonyCallState.OUTGOING_CALL_BUSY);
                } else {
                    setCurrentState(TelephonyCallState.ERROR);
                }

            }

            @Override
            public void onCallAudioStarted(ICall call) {
                log("Audio started");
                // Audio start, not onCallConnected, is what moves the call into IN_CALL and so
                // enables duration reporting.
                setCurrentState(TelephonyCallState.IN_CALL);
            }

            @Override
            public void onMessageReceived(ICall call, String message) {
                log("Message received: " + message);
            }

            @Override
            public void onSIPInfoReceived(ICall call, String mimeType, String data, Map<String, String> headers) {
                log("SIP info: " + data);
                // Only JSON bodies are parsed. A "rate" field becomes the new call cost, which is
                // applied on the main thread. Malformed JSON or an unparsable rate only logs a
                // warning and leaves the cost unchanged.
                if (mimeType.equals("application/json")) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("rate")) {
                            final Money callCost = Money.fromString(jsonObject.getString("rate"));
                            mHandler.post(() -> setCallCost(callCost));
                        }
                    } catch (Exception e) {
                        Timber.w(e, "Unparsable info message from vox: " + data);
                    }
                }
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
            public void onICETimeout(ICall call) {
                log("ICE timeout");
            }

            @Override
            public void onICECompleted(ICall call) {
                log("ICE completed");
            }

            @Override
            public void onCallStatsReceived(ICall call, CallStats callStats) {
                log("Call stats received: " + callStats.toString());
            }


        });

        // Quality issues are only logged and never change the call state.
        mVoxCall.setQualityIssueListener(new IQualityIssueListener() {
            @Override
            public void onPacketLoss(ICall call, QualityIssueLevel qualityIssueLevel, double packetLoss) {
                log("Packet loss: " + qualityIssueLevel + ", " + packetLoss);
            }

            @Override
            public void onLocalVideoDegradation(ICall call, QualityIssueLevel qualityIssueLevel, int i, int i1, int i2, int i3) {

            }

            @Override
            public void onCodecMismatch(ICall call, QualityIssueLevel qualityIssueLevel, String codec) {
                log("Codec mismatch: " + qualityIssueLevel + ", " + codec);
            }

            @Override
            public void onIceDisconnected(ICall call, QualityIssueLevel qualityIssueLevel) {
                log("Ice disconnected: " + qualityIssueLevel);
            }

            @Override
            public void onHighMediaLatency(ICall call, QualityIssueLevel qualityIssueLevel, double latency) {
                log("High media latency: " + qualityIssueLevel + ", " + latency);
            }

            @Override
            public void onLowBandwidth(ICall call, QualityIssueLevel qualityIssueLevel, double actualBitrate, double targetBitrate) {
                log("Low bandwidth: " + qualityIssueLevel + ", " + actualBitrate + ", " + targetBitrate);
            }

            @Override
            public void onNoAudioSignal(ICall call, QualityIssueLevel qualityIssueLevel) {
                log("No audio signal " + qualityIssueLevel);
            }
        });



    }

    /**
     * A Timber tag applies only to the next log call, so it is set again before every message.
     */
    private void log(String s) {
        Timber.tag(mLogTag);
        Timber.d(s);
    }

    @Override
    public TelephonyCallState getCurrentState() {
        return mState;
    }

    /**
     * Throws a RuntimeException for any move that TelephonyCallState forbids. The field changes at
     * once, but listeners are told later on the main thread and read mState at that time, so if
     * two changes happen in quick succession, both notifications can carry the later state.
     */
    private void setCurrentState(TelephonyCallState newState) {
        if (!mState.isTransitionPossible(newState)) {
            throw new RuntimeException("Attempt to transition from " + mState + " to " + newState);
        }

        mState = newState;

        if (newState == TelephonyCallState.IN_CALL) {
            mCallWasConnected = true;
        }

        mHandler.post(() -> {
            for (VoxTelephonyCallListenerBridge l : mListeners) {
                l.getListener().onCallStateChanged(VoxTelephonyCallBridge.this, mState);
            }
        });
    }

    @Override
    public void addCallListener(ITelephonyCallListener listener) {
        // Registering the bridge with the SDK call delivers ringing, connected, audio-started and
        // call-over events to the listener directly, alongside the notifications this class sends.
        VoxTelephonyCallListenerBridge bridge = new VoxTelephonyCallListenerBridge(this, listener);
        mListeners.add(bridge);
        mVoxCall.addCallListener(bridge);
    }

    @Override
    public void removeCallListener(ITelephonyCallListener listener) {
        // Matches are collected before removal so that mListeners is not changed while it is being
        // iterated. Matching is by identity, so a listener added twice loses both registrations.
        List<VoxTelephonyCallListenerBridge> toRemove = new LinkedList<>();
        for (VoxTelephonyCallListenerBridge b : mListeners) {
            if (b.getListener() == listener) {
                toRemove.add(b);
            }
        }

        for (VoxTelephonyCallListenerBridge b : toRemove) {
            mListeners.remove(b);
            mVoxCall.removeCallListener(b);
        }
    }

    /**
     * Only TIMEOUT and REJECTED get their own codes; every other SDK error, listed or not, becomes
     * INTERNAL_ERROR. The SDK message is carried over.
     */
    private ITelephonyCallException convertExceptionType(CallException e) {
        ITelephoneErrorCode errorCode;
        switch (e.getErrorCode()) {
            case TIMEOUT:
                errorCode = ITelephoneErrorCode.CONNECTION_ERROR;
                break;
            case REJECTED:
                errorCode = ITelephoneErrorCode.REJECTED;
                break;
            case ALREADY_IN_THIS_STATE:
            case FUNCTIONALITY_IS_DISABLED:
            case INCORRECT_OPERATION:
            case INTERNAL_ERROR:
            case MEDIA_IS_ON_HOLD:
            case MISSING_PERMISSION:
                errorCode = ITelephoneErrorCode.INTERNAL_ERROR;
                break;
            default:
                errorCode = ITelephoneErrorCode.INTERNAL_ERROR;
        }
        return new ITelephonyCallException(errorCode, e.getMessage());
    }

    @Override
    public void start() throws ITelephonyCallException {
        try {
            log("Start dialing");
            mVoxCall.start();
            setCurrentState(TelephonyCallState.OUTGOING_DIALING);
        } catch (CallException e) {
            throw convertExceptionType(e);
        }
    }

    @Override
    public void answer() throws ITelephonyCallException {
        try {
            log("Answer");
            CallSettings callSettings = new CallSettings();
            callSettings.videoFlags = new VideoFlags(false, false);
            mVoxCall.answer(callSettings);
        } catch (CallException e) {
            throw convertExceptionType(e);
        }
    }

    @Override
    public void reject() throws ITelephonyCallException {
        try {
            log("Reject");
            mVoxCall.reject(RejectMode.DECLINE, null);
        } catch (CallException e) {
            throw convertExceptionType(e);
        }
    }

    /**
     * Each run sends a hangup and, while the call can still end, schedules another one second
     * later. The loop repeats until onCallDisconnected or onCallFailed removes it, or until the
     * call is found not started or already over.
     */
    private Runnable mHangupRunnable = new Runnable() {
        @Override
        public void run() {
            log("Hanging up");
            mVoxCall.hangup(null);
            // Retrying continues for as long as ENDED is still a legal transition. For example, if
            // the state is already ENDED or ERROR and cannot move to ENDED, one hangup is sent and
            // nothing more is scheduled.
            if (mState.isTransitionPossible(TelephonyCallState.ENDED)) {
                mHandler.postDelayed(mHangupRunnable, 1000);
            }
        }
    };

    @Override
    public void hangup() {
        // Clearing pending runs first keeps at most one retry chain alive when hangup is called
        // repeatedly. The first attempt then runs synchronously on the caller's thread.
        mHandler.removeCallbacks(mHangupRunnable);
        mHangupRunnable.run();
    }

    @Override
    public PhoneNumber getMyPhoneNumber() {
        return mMyPhoneNumber;
    }

    @Override
    public PhoneNumber getHisPhoneNumber() {
        return mHisPhoneNumber;
    }

    @Override
    public Money getCallCost() {
        return mCallCost;
    }

    @Override
    public void setCallCost(Money callCost) {
        this.mCallCost = callCost;
        for (VoxTelephonyCallListenerBridge l : mListeners) {
            l.getListener().onCallCostChanged(this, mCallCost);
        }
    }

    @Override
    public Duration getCallDurationMilliseconds() {
        if (mCallWasConnected) {
            return Duration.millis(mVoxCall.getCallDuration());
        } else {
            return Duration.ZERO;
        }
    }

    @Override
    public boolean isOutgoing() {
        return mOutgoingCall;
    }

    @Override
    public boolean isMuted() {
        return mMuted;
    }

    @Override
    public void setMuted(boolean enabled) {
        log("Set muted: " + enabled);
        this.mMuted = enabled;
        // In vox it is "sendAudio" which means the opposite of "mute"
        mVoxCall.sendAudio(!enabled);
        for (VoxTelephonyCallListenerBridge l : mListeners) {
            l.getListener().onMutedChanged(this, mMuted);
        }
    }

    @Override
    public boolean isLoudspeakersEnabled() {
        return this.mLoudspeakersEnabled;
    }

    @Override
    public void setLoudspeakersEnabled(boolean enabled) {
        log("Set loudspeakers enabled: " + enabled);
        this.mLoudspeakersEnabled = enabled;
        if (enabled) {
            mDefaultDevice = Voximplant.getAudioDeviceManager().getActiveDevice();
            Voximplant.getAudioDeviceManager().selectAudioDevice(AudioDevice.SPEAKER);
        } else {
            Voximplant.getAudioDeviceManager().selectAudioDevice(mDefaultDevice);
        }
        for (VoxTelephonyCallListenerBridge l : mListeners) {
            l.getListener().onLoudspeakersEnabledChanged(this, mLoudspeakersEnabled);
        }
    }

    @Override
    public void sendDTMF(String code) {
        log("Send DTMF: " + code);
        mVoxCall.sendDTMF(code);
    }
}
