/*
 * Connects the app's telephony layer to the Voximplant SDK client. The constructor creates the
 * client off the UI thread and completes mInitialization when it is ready; connect, the push-token
 * subscription and push handling all wait on that. While bound to a lifecycle, connect() opens a
 * session, onConnectionEstablished fetches credentials from the server and logs in, and each
 * outcome is published through mStateSubject. Connection failures retry with a doubling delay, and
 * connectivity broadcasts and telephony pushes also start reconnects. Outgoing and incoming calls
 * are wrapped in a VoxTelephonyCallBridge, and only one current call is held at a time.
 */
package com.melrono.telephony.vox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.text.TextUtils;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.ActiveCallService;
import com.melrono.telephony.ITelephonyCall;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.telephony.IncomingCallNotificationStyle;
import com.melrono.telephony.LifecycleAwareTelephony;
import com.melrono.telephony.stats.CallWakeupMethod;
import com.melrono.telephony.stats.ICallStatsProvider;
import com.melrono.telephony.stats.StatsCallState;
import com.melrono.telephony.vox.api.VoxApi;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.utils.CrashlyticsNonFatal;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.RxUtils;
import com.google.gson.Gson;
import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.RejectMode;
import com.voximplant.sdk.call.VideoFlags;
import com.voximplant.sdk.client.AuthParams;
import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.IPushTokenCompletionHandler;
import com.voximplant.sdk.client.LoginError;
import com.voximplant.sdk.client.PushTokenError;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registers itself with the SDK client as the session, login and incoming-call listener, so the
 * SDK's callbacks drive the connection state machine.
 */
public class VoxTelephony extends LifecycleAwareTelephony
        implements IClientSessionListener, IClientLoginListener, IClientIncomingCallListener {
    /**
     * First reconnect delay. disconnect() resets the delay to this value, and each scheduled
     * reconnect doubles it.
     */
    private static final long INITIAL_RECONNECT_DELAY_MS = 1000;

    IConfig mConfig;

    IServerApiProvider mServerApiProvider;

    User mCurrentUser;

    IPushTokenProvider mPushTokenProvider;

    IPhoneRedirectProvider mPhoneRedirectProvider;

    ICallStatsProvider mCallStatsProvider;

    /**
     * Emits (true, false) while a connection attempt is under way, (false, true) after a
     * successful login, and (false, false) after any failure, close or disconnect.
     */
    private BehaviorSubject<ITelephonyProvider.State> mStateSubject;

    private VoxApi mVoxApi;

    /**
     * Credentials returned by the server for the selected number; they are refreshed on every
     * established connection.
     */
    private String mVoxUsername;
    private String mVoxPassword;

    private long mNextReconnectionDelay = INITIAL_RECONNECT_DELAY_MS;
    /**
     * Held as a field so that removeCallbacks can cancel exactly this pending reconnect.
     */
    private Runnable mReconnectionRunnable = this::connect;

    private IClient mClient;
    private Disposable mClientConnection;
    private ICall mCurrentCall;
    private VoxTelephonyCallBridge mCurrentCallBridge;
    /**
     * Call id parsed from the most recent telephony push; onIncomingCall compares it with the
     * call's header to tell PUSH wakeups from DIRECT ones.
     */
    private String mNotificationCallId;
    private NetworkChangeReceiver mNetworkChangeReceiver;

    /**
     * Set by requestReconnect. It is completed on login success or errored on connection or login
     * failure, then cleared so that it fires only once.
     */
    private CompletableEmitter mConnectionEmitter;

    /**
     * Completes once the SDK client has been created and its listeners are registered.
     */
    private CompletableSubject mInitialization;

    /**
     * Caller number that waitForTestCall expects; a matching incoming call is declined and
     * completes mTestCallSubject instead of becoming the current call.
     */
    private PhoneNumber mTestCallCallerId;
    private CompletableSubject mTestCallSubject;

    public VoxTelephony(IConfig config, IServerApiProvider serverApiProvider, User currentUser,
                        IPushTokenProvider pushTokenProvider, IPhoneRedirectProvider phoneRedirectProvider,
                        ICallStatsProvider callStatsProvider) {
        mConfig = config;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;
        mPushTokenProvider = pushTokenProvider;
        mPhoneRedirectProvider = phoneRedirectProvider;
        mCallStatsProvider = callStatsProvider;

        // Starts as neither connecting nor logged in.
        mStateSubject = BehaviorSubject.createDefault(new ITelephonyProvider.State(false, false));

        mVoxApi = serverApiProvider.createApi(VoxApi.class, currentUser);

        mInitialization = CompletableSubject.create();

        // Builds the client on the database scheduler and signals readiness on the UI scheduler,
        // so callers must wait on mInitialization before they touch mClient.
        Completable.fromAction(() -> {
            // Routes SDK log output to Timber under the VOXSDK tag, mapping each SDK level to the
            // matching Timber level.
            Voximplant.setLogListener((logLevel, message) -> {
                Timber.Tree tree = Timber.tag("VOXSDK");
                switch (logLevel) {
                    case VERBOSE:
                        tree.v(message);
                        break;
                    case DEBUG:
                        tree.d(message);
                        break;
                    case INFO:
                        tree.i(message);
                        break;
                    case WARNING:
                        tree.w(message);
                        break;
                    case ERROR:
                        tree.e(message);
                        break;
                }
            });

            mClient = Voximplant.getClientInstance(Executors.newSingleThreadExecutor(),
                    MainApplication.getContext(), new ClientConfig());
            mClient.setClientSessionListener(this);
            mClient.setClientLoginListener(this);
            mClient.setClientIncomingCallListener(this);
        }).subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() -> mInitialization.onComplete())
                .isDisposed();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // After initialization, every push-token emission is registered with the client on the
        // network scheduler. The subscription is disposed when the component is destroyed.
        disposeOnDestroy(mInitialization
                .andThen(mPushTokenProvider.getPushTokenObservable())
                .observeOn(MainSchedulers.getNetworkScheduler())
                .subscribe(token -> {
                    // Empty tokens are skipped, and so is the case where the client is still null.
                    if (token.isPresent() && mClient != null) {
                        mClient.registerForPushNotifications(token.get(), new IPushTokenCompletionHandler() {
                            @Override
                            public void onSuccess() {
                                // no-op
                            }

                            @Override
                            public void onFailure(PushTokenError pushTokenError) {
                                // no-op
                            }
                        });
                    }
                }));
    }

    @Override
    protected void onBoundToLifecycle() {
        Timber.d("Bound to mLifecycle");

        // Connects first, then listens for connectivity changes. Each broadcast that finds a
        // network available calls connect() again.
        connect();

        mNetworkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MainApplication.getContext().registerReceiver(mNetworkChangeReceiver, intentFilter);
    }

    @Override
    protected void onUnboundFromLifecycle() {
        Timber.d("Unbound from mLifecycle");

        // Cancels any pending backoff retry so that no reconnect runs after unbinding.
        mMainThreadHandler.removeCallbacks(mReconnectionRunnable);
        disconnect();

        MainApplication.getContext().unregisterReceiver(mNetworkChangeReceiver);
    }

    private void connect() {
        // Drops any earlier connect request that is still waiting on initialization, so at most
        // one is pending.
        RxUtils.safeUnsubscribe(mClientConnection);

        mClientConnection = mInitialization.andThen(Completable.fromAction(() -> {
            // Connects only from DISCONNECTED, which makes repeated triggers from broadcasts,
            // retries or requestReconnect harmless while connecting or logged in.
            if (mClient.getClientState() != ClientState.DISCONNECTED) return;
            if (mCurrentUser == null || TextUtils.isEmpty(mCurrentUser.getSelectedMsisdn())) {
                // A missing user or number counts as a connection failure, so it also errors any
                // waiting emitter and schedules a backoff retry.
                onConnectionFailed("No current user");
                return;
            }

            Timber.d("Attempting to connect");
            mStateSubject.onNext(new ITelephonyProvider.State(true, false));
            // The SDK answers with onConnectionEstablished or onConnectionFailed.
            mClient.connect();
        })).subscribe();
    }

    @Override
    public void onConnectionEstablished() {
        Timber.d("Vox connected, trying to login");

        // The current push token is re-registered on every new connection, before login.
        String pushToken = mPushTokenProvider.getPushToken();
        if (!TextUtils.isEmpty(pushToken)) {
            Timber.d("Sending push token to voximplant: %s", pushToken);
            mClient.registerForPushNotifications(pushToken, new IPushTokenCompletionHandler() {
                @Override
                public void onSuccess() {
                    // no-op
                }

                @Override
                public void onFailure(PushTokenError pushTokenError) {
                    // no-op
                }
            });
        }

        // Fetches the login and password for the selected number on the io scheduler and handles
        // the result on the main thread.
        mVoxApi.getVoxSettings(mCurrentUser.getSelectedMsisdn())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(dto -> {
                    mVoxUsername = dto.getVoxLogin();
                    mVoxPassword = dto.getVoxPassword();
                    // Empty credentials are reported as INVALID_USERNAME through onLoginFailed,
                    // which errors the emitter and disconnects without scheduling a retry.
                    if (TextUtils.isEmpty(mVoxUsername) || TextUtils.isEmpty(mVoxPassword)) {
                        onLoginFailed(LoginError.INVALID_USERNAME);
                        return;
                    }

                    Timber.d("Trying to log into VOX with account %s app %s", mVoxUsername,
                            mConfig.getStringConstant(MelronoConfigConstants.VOX_APP));
                    // The login id is the username joined to the configured application name with
                    // "@", e.g. username "u1" and app "a" give "u1@a".
                    mClient.login(mVoxUsername + "@" + mConfig.getStringConstant(MelronoConfigConstants.VOX_APP),
                            mVoxPassword);
                }, e -> {
                    // A failed credential request goes through the failure path, which schedules a
                    // retry, and then closes the open session.
                    onConnectionFailed("Failed to get vox login and password from server");
                    mClient.disconnect();
                })
                .isDisposed();
    }

    @Override
    public void onConnectionFailed(String s) {
        Timber.d("Connection failed: %s", s);
        mStateSubject.onNext(new ITelephonyProvider.State(false, false));

        if (mConnectionEmitter != null) {
            mConnectionEmitter.onError(new VoxConnectionException("Connection problems: " + s));
            mConnectionEmitter = null;
        }

        // Each failure doubles the next wait: after failures at 1s, 2s and 4s, the next retry
        // comes after 8s.
        scheduleReconnect();
    }

    @Override
    public void onConnectionClosed() {
        Timber.d("Connection closed");
        mStateSubject.onNext(new ITelephonyProvider.State(false, false));
    }

    @Override
    public void onLoginSuccessful(String s, AuthParams authParams) {
        Timber.d("Logged in and ready");
        // Logged in and ready for calls; any caller waiting in requestReconnect is released.
        mStateSubject.onNext(new ITelephonyProvider.State(false, true));

        if (mConnectionEmitter != null) {
            mConnectionEmitter.onComplete();
            mConnectionEmitter = null;
        }
    }

    @Override
    public void onLoginFailed(LoginError loginError) {
        Timber.d("Login failed: %s", loginError);
        mStateSubject.onNext(new ITelephonyProvider.State(false, false));

        if (mConnectionEmitter != null) {
            mConnectionEmitter.onError(new VoxConnectionException("Failed to login: " + loginError));
            mConnectionEmitter = null;
        }

        // Unlike a connection failure, a login failure disconnects without posting a retry.
        mClient.disconnect();
    }

    @Override
    public void onRefreshTokenSuccess(AuthParams authParams) {
        // no-op
    }

    @Override
    public void onRefreshTokenFailed(LoginError loginError) {
        // no-op
    }

    @Override
    public void onOneTimeKeyGenerated(String s) {
        // no-op
    }

    private void disconnect() {
        RxUtils.safeUnsubscribe(mClientConnection);

        // Acts only when the client is not already disconnected; only in that case is the backoff
        // delay reset to its initial value.
        if (mClient != null && mClient.getClientState() != ClientState.DISCONNECTED) {
            Timber.d("Disconnecting");

            mMainThreadHandler.removeCallbacks(mReconnectionRunnable);

            mClient.disconnect();

            mStateSubject.onNext(new ITelephonyProvider.State(false, false));
            mNextReconnectionDelay = INITIAL_RECONNECT_DELAY_MS;
        }
    }

    private void scheduleReconnect() {
        // Removing before posting keeps at most one reconnect pending.
        mMainThreadHandler.removeCallbacks(mReconnectionRunnable);
        mMainThreadHandler.postDelayed(mReconnectionRunnable, mNextReconnectionDelay);
        mNextReconnectionDelay *= 2;
    }

    @Override
    public ITelephonyProvider.State getState() {
        return mStateSubject.getValue();
    }

    @Override
    public Observable<ITelephonyProvider.State> getStateObservable() {
        return mStateSubject;
    }

    @Override
    public Completable requestReconnect() {
        // Already logged in completes at once. Otherwise the returned Completable stores its
        // emitter and starts connect(), and it resolves on the next login success or on a
        // connection or login failure.
        if (mClient != null && mClient.getClientState() == ClientState.LOGGED_IN) {
            return Completable.complete();
        }

        return Completable.create(connectionEmitter -> {
            mConnectionEmitter = connectionEmitter;
            connect();
        });
    }

    @Override
    public boolean isCallInProgress() {
        // A call is in progress exactly while a current call is held; both termination listeners
        // clear it when that call ends.
        return mCurrentCall != null;
    }

    @Override
    public ITelephonyCall createCall(PhoneNumber callTarget, PhoneNumber myNumber,
                                     PhoneNumber gateway, Money callCost) {
        CallSettings callSettings = new CallSettings();
        // Sends the caller's and target's raw numbers as JSON custom data; video is disabled in
        // both directions.
        callSettings.customData = new Gson().toJson(new VoxCallCustomData(true, myNumber.getRawNumber(), callTarget.getRawNumber()));
        callSettings.videoFlags = new VideoFlags(false, false);
        // Dials the gateway when one is given, otherwise the target directly.
        mCurrentCall = mClient.call((gateway == null ? callTarget : gateway).getRawNumber(), callSettings);
        mCurrentCall.addCallListener(new VoxCallTerminationListener() {
            @Override
            public void onCallEnded(ICall call) {
                // The identity check ignores end events from a call that is no longer the current
                // one.
                if (mCurrentCall == call) {
                    mCurrentCall = null;
                    mCurrentCallBridge = null;
                    callComplete();
                }
            }
        });

        callStarted();
        mCurrentCallBridge = new VoxTelephonyCallBridge(mCurrentCall, true, myNumber, callTarget, callCost);
        ActiveCallService.startService();

        // The bridge returned here is also what getCurrentCall reports until the call ends.
        return mCurrentCallBridge;
    }

    @Override
    public ITelephonyCall getCurrentCall() {
        return mCurrentCallBridge;
    }

    @Override
    public void setPushToken(String token) {
        // no-op, always use PushTokenProvider instead
    }

    @Override
    public boolean isTelephonyPushNotification(Map<String, String> data) {
        // A push belongs to telephony when its data has a "voximplant" key.
        return data.containsKey("voximplant");
    }

    @Override
    public void handlePushNotification(Context context, Map<String, String> data) {
        Timber.d("Handling VOX push notification");

        // Keep the CPU awake for up to 10 seconds while the push is processed
        ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName())
                .acquire(10000);

        try {
            // On a parse failure the previous call id stays in place.
            mNotificationCallId = new JSONObject(data.get("voximplant")).getString("callid");
        } catch (Exception e) {
            Timber.e(e, "Failed to parse vox call id from notification");
        }

        // Blocks the calling thread until the client exists and a login attempt has finished.
        // Completable.blockingGet returns an error instead of throwing it, so the push is still
        // passed on after a failed login.
        mInitialization.blockingAwait();
        requestReconnect().blockingGet();

        // Copies the data into a fresh HashMap before handing it to the SDK.
        Map<String, String> map = new HashMap<>();
        for (String key : data.keySet()) {
            map.put(key, data.get(key).toString());
        }
        Timber.d("Passing push notification to VOX");
        mClient.handlePushNotification(map);
    }

    @Override
    public Completable waitForTestCall(PhoneNumber callerId, long timeout, TimeUnit unit) {
        // Replaces any earlier waiter. The result fails with a timeout error if no matching call
        // arrives in time, and both fields are cleared on completion, error or disposal.
        mTestCallSubject = CompletableSubject.create();
        mTestCallCallerId = callerId;

        return mTestCallSubject
                .timeout(timeout, unit)
                .doFinally(() -> {
                    mTestCallSubject = null;
                    mTestCallCallerId = null;
                });
    }

    @Override
    public void onIncomingCall(ICall call, boolean video, Map<String, String> headers) {
        Timber.d("Incoming call");

        // Only one call is handled at a time; any other incoming call is rejected as busy.
        if (mCurrentCall == null) {
            String originalNumber = null;
            if (call.getEndpoints().size() > 0) {
                // The caller number is the display name of the last endpoint; with no endpoints it
                // stays null.
                IEndpoint lastEndpoint = call.getEndpoints().get(call.getEndpoints().size() - 1);
                originalNumber = lastEndpoint.getUserDisplayName();
            }
            PhoneNumber originalCallTarget = null;
            // X-Real-Target-Phone takes priority. Otherwise the "destination" field of the
            // VI-CallData JSON is used. If neither is present or parsing fails, the target is the
            // number the client is logged in with.
            if (headers.containsKey("X-Real-Target-Phone")) {
                originalCallTarget = new PhoneNumber(headers.get("X-Real-Target-Phone"), true);
            } else if (headers.containsKey("VI-CallData")) {
                try {
                    JSONObject callData = new JSONObject(headers.get("VI-CallData"));
                    originalCallTarget = new PhoneNumber(callData.getString("destination"), true);
                } catch (Exception e) {
                    Timber.e(e, "Failed to parse vox header");
                }
            }
            if (originalCallTarget == null) {
                originalCallTarget = new PhoneNumber(mCurrentUser.getSelectedMsisdn(), true);
            }
            PhoneNumber callerId = new PhoneNumber(originalNumber, true);

            // A call from the awaited test number is declined and is never stored as mCurrentCall.
            if (mTestCallCallerId != null && mTestCallCallerId.equals(callerId)) {
                Timber.d("Incoming call is test call");
                try {
                    call.reject(RejectMode.DECLINE, null);
                } catch (Exception e) {
                    // no-op
                }

                if (mTestCallSubject != null) {
                    mTestCallSubject.onComplete();
                }
                return;
            }

            mCurrentCall = call;
            String callId = headers.get("VI-Call-ID");
            // PUSH when the call-id header equals the id from the last push, else DIRECT;
            // TextUtils.equals also treats two nulls as equal.
            CallWakeupMethod wakeupMethod = TextUtils.equals(callId, mNotificationCallId) ?
                    CallWakeupMethod.PUSH : CallWakeupMethod.DIRECT;
            // Stats are logged only when the call carries an id.
            if (callId != null) {
                mCallStatsProvider.logStats(callId, StatsCallState.ALERTING, wakeupMethod);
            }

            Money callCost = null;
            String costString = headers.get("X-Call-Cost");
            // A missing or malformed cost leaves callCost null; a malformed one is also logged and
            // reported as a non-fatal error.
            if (!TextUtils.isEmpty(costString)) {
                try {
                    callCost = Money.fromString(costString);
                } catch (NumberFormatException e) {
                    Timber.e(e, "Malformed call cost");
                    CrashlyticsNonFatal.trackError(e);
                }
            }

            callStarted();

            // Logs the CONNECTED stat with the same id and wakeup method, and clears the current
            // call when it ends.
            mCurrentCall.addCallListener(new VoxCallTerminationListener() {
                @Override
                public void onCallConnected(ICall call, Map<String, String> headers) {
                    super.onCallConnected(call, headers);
                    if (callId != null) {
                        mCallStatsProvider.logStats(callId, StatsCallState.CONNECTED, wakeupMethod);
                    }
                }

                @Override
                public void onCallEnded(ICall call) {
                    if (mCurrentCall == call) {
                        mCurrentCall = null;
                        mCurrentCallBridge = null;
                        callComplete();
                    }
                }
            });

            // The false flag marks the call as incoming; the target and caller are passed in the
            // opposite order to createCall.
            mCurrentCallBridge = new VoxTelephonyCallBridge(mCurrentCall, false, originalCallTarget, callerId, callCost);

            Timber.d("Launching call service");
            ActiveCallService.startService();
            // The full-screen call activity is started directly only for the legacy notification
            // style.
            if (IncomingCallNotificationStyle.getCurrentStyle() == IncomingCallNotificationStyle.LEGACY) {
                ActiveCallActivity.startActivityForIncomingCall(originalCallTarget.getRawNumber(), callerId.getRawNumber());
            }
        } else {
            try {
                Timber.d("Auto-rejecting incoming call - busy");
                // Busy rejection errors are caught and logged so the current call is unaffected.
                call.reject(RejectMode.BUSY, null);
            } catch (Exception e) {
                Timber.e(e, "Failed to reject incoming call");
            }
        }
    }

    /**
     * Reconnects on connectivity broadcasts when a network is available; connect() itself ignores
     * the request unless the client is disconnected.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (InternetConnectionUtils.isNetworkAvailable(context)) {
                connect();
            }
        }
    }
}
