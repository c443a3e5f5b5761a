/*
 * Keeps a foreground service running for the provider's current call and shows a custom ongoing
 * notification with mute, loudspeaker, pick-up and hang-up controls. onCreate takes the call from
 * the injected provider and registers as its listener. It then starts loading the remote party's
 * contact, goes foreground, starts a once-per-second refresh loop, takes a partial wake lock and
 * rings if the call is incoming. Notification buttons send intents back to this service, and
 * onStartCommand turns them into call actions. Listener callbacks and the loop rewrite one shared
 * RemoteViews and repost the same Notification. The service stops itself once the call ends or
 * leaves the tracked states, and onDestroy releases the ringer, the wake lock, the loop and the
 * listener.
 */
package com.melrono.telephony;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.melrono.R;
import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.model.payment.Money;
import com.melrono.push.MelronoNotificationChannel;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.utils.BitmapUtils;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.RxUtils;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;

import java.util.EnumSet;

import javax.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Minutes;

import timber.log.Timber;

/**
 * A service which should be run whenever a call is made, to provide necessary resources for it to run correctly.
 * It also shows an ongoing notification with call controls. Finishes itself whenever the call is over.
 */
public class ActiveCallService extends Service implements ITelephonyCallListener {

    /**
     * The service stays alive only in these states; onCreate, the refresh loop and
     * onCallStateChanged all stop it on any other state.
     */
    private static final EnumSet<TelephonyCallState> TRACKED_STATES = EnumSet.of(
            TelephonyCallState.INCOMING_WAITING_FOR_ANSWER, TelephonyCallState.OUTGOING_DIALING, TelephonyCallState.IN_CALL);

    /**
     * One id is used for startForeground, notify and cancel, so every update replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 100;

    /**
     * Only the presence of these extras is checked in onStartCommand; their boolean values are
     * ignored.
     */
    private static final String INTENT_TOGGLE_MUTE = "toggle_mute";
    private static final String INTENT_TOGGLE_LOUDSPEAKER = "toggle_loudspeaker";
    private static final String INTENT_PICK_UP = "pick_up";
    private static final String INTENT_HANGUP = "hangup";

    @Inject
    ITelephonyProvider mTelephonyProvider;

    private ITelephonyCall mCurrentCall;
    private NotificationManager mNotificationManager;
    /**
     * Guarded by the instance lock; once set, notifyDataChanged posts nothing, so a late update
     * cannot bring back a cancelled notification.
     */
    private boolean mStopped;
    /**
     * Built in startForeground around mRemoteViews, so changing mRemoteViews in place and
     * reposting this object shows the new content.
     */
    private Notification mNotification;
    private RemoteViews mRemoteViews;
    private Disposable mHisContactInformationLoading;
    private ContactLoader.ContactInformation mHisContactInformation;
    private Handler mHandler;
    private PowerManager.WakeLock mWakeLock;
    private Ringer mRinger;
    /**
     * Used to detect the INCOMING_WAITING_FOR_ANSWER to IN_CALL transition, which rebuilds the
     * notification.
     */
    private TelephonyCallState mPreviousCallState = TelephonyCallState.INITIALIZING;

    /**
     * Scans the running services for this class and reports whether it is in the foreground; an
     * instance that was started but never went foreground returns false.
     */
    public static boolean isRunning() {
        ActivityManager manager = (ActivityManager) MainApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ActiveCallService.class.getName().equals(service.service.getClassName())) {
                return service.foreground;
            }
        }
        return false;
    }

    /**
     * Starts the service without checking for a call; onCreate decides whether it stays.
     */
    public static void startService() {
        Intent intent = new Intent(MainApplication.getContext(), ActiveCallService.class);
        MainApplication.getContext().startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service supports starting only, not binding.
        return null;
    }

    @Override
    public void onCreate() {
        // Injection runs first so mTelephonyProvider is set before it is read below.
        AndroidInjection.inject(this);
        super.onCreate();

        Timber.d("Created");

        mCurrentCall = mTelephonyProvider.getCurrentCall();
        // With no call in a tracked state, mCurrentCall stays null, which makes onStartCommand and
        // onDestroy skip their work.
        if (mCurrentCall == null || !TRACKED_STATES.contains(mCurrentCall.getCurrentState())) {
            Timber.d("Call ended, stopping service");
            mCurrentCall = null;
            stopSelf();
            return;
        }

        mCurrentCall.addCallListener(this);

        // Recorded after registering, so a later state change can be compared with the state the
        // service started in.
        mPreviousCallState = mCurrentCall.getCurrentState();

        // The contact lookup runs on the database scheduler and its result is handled on the UI
        // scheduler. On failure only a log is written, and the notification keeps showing the
        // phone number.
        mHisContactInformationLoading =
                ContactLoader.loadByPhone(this, mCurrentCall.getHisPhoneNumber().getRawNumber())
                        .subscribeOn(MainSchedulers.getDatabaseScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(
                                hisContactInformation -> {
                                    mHisContactInformation = hisContactInformation;

                                    refreshNotificationData();
                                    notifyDataChanged();
                                },
                                e -> Timber.d("No contact information for his phone")
                        );

        // The Handler binds to the looper of the thread running onCreate, so every refresh tick
        // runs on that thread.
        mHandler = new Handler();

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        startForeground();

        // The first tick comes after one second; the runnable then reposts itself each second.
        mHandler.postDelayed(updateTimeRunnable, 1000);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
        // Thirty minutes gives a 1,800,000 ms timeout, after which the lock is released on its
        // own; this is why onDestroy checks isHeld.
        mWakeLock.acquire(Minutes.minutes(30).toStandardDuration().getMillis());

        mRinger = new Ringer(this);
        // Sets the initial ringing; the refresh loop keeps the ringer in step with the call state
        // afterwards.
        if (mCurrentCall.getCurrentState() == TelephonyCallState.INCOMING_WAITING_FOR_ANSWER) {
            mRinger.ring();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("New command: " + intent.getExtras());
        // START_NOT_STICKY is returned on every path, so the system does not restart the service
        // with a null intent after it is killed.
        if (mCurrentCall == null) {
            Timber.d("Call ended, stopping service");
            stopSelf();
            return START_NOT_STICKY;
        }

        // Each intent triggers at most one action, checked in this order; the plain startService
        // intent has none of these extras and does nothing.
        if (intent.hasExtra(INTENT_TOGGLE_MUTE)) {
            mCurrentCall.setMuted(!mCurrentCall.isMuted());
            // refreshNotificationData does not redraw the mute or loudspeaker icons;
            // refreshMuteButton and refreshLoudspeakerButton do, called from the listener
            // callbacks.
            refreshNotificationData();
            notifyDataChanged();
        } else if (intent.hasExtra(INTENT_TOGGLE_LOUDSPEAKER)) {
            mCurrentCall.setLoudspeakersEnabled(!mCurrentCall.isLoudspeakersEnabled());
            refreshNotificationData();
            notifyDataChanged();
        } else if (intent.hasExtra(INTENT_PICK_UP)) {
            try {
                // ActiveCallActivity opens only if answer succeeds; a failed answer is only
                // logged.
                mCurrentCall.answer();
                startActivity(ActiveCallActivity.getIntentForIncomingCall(
                        mCurrentCall.getHisPhoneNumber().getRawNumber(), mCurrentCall.getMyPhoneNumber().getRawNumber()));
            } catch (ITelephonyCallException e) {
                Timber.e(e, "Cannot answer call");
            }
        } else if (intent.hasExtra(INTENT_HANGUP)) {
            // Teardown follows from the listener callbacks or from the refresh loop seeing a state
            // that is not tracked.
            mCurrentCall.hangup();
        }

        return START_NOT_STICKY;
    }

    /**
     * Synchronized with notifyDataChanged, so no post can slip in between setting mStopped and
     * cancelling the notification. stopSelf leads to onDestroy, which repeats part of this
     * teardown.
     */
    private synchronized void stop() {
        mStopped = true;

        mHandler.removeCallbacks(updateTimeRunnable);
        RxUtils.safeUnsubscribe(mHisContactInformationLoading);

        stopForeground(true);
        mNotificationManager.cancel(NOTIFICATION_ID);

        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Timber.d("Destroying service");

        if (mCurrentCall == null) {
            // currentCall is initialized at onCreate(), if it's null there's apparently no call in progress and no
            // extra cleanup should be done
            Timber.d("Call is already null, not performing deinitialization");
            return;
        }

        // mRinger, mWakeLock and mHandler are assigned in onCreate after the point where
        // mCurrentCall can stay null, so they exist here.
        if (mRinger.isRinging()) {
            mRinger.stopRing();
        }

        // the wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        mHandler.removeCallbacks(updateTimeRunnable);
        RxUtils.safeUnsubscribe(mHisContactInformationLoading);

        // Unregistering keeps call callbacks from reaching the destroyed service.
        mCurrentCall.removeCallListener(this);

        // This uses the same lock as notifyDataChanged, for the same reason as in stop.
        synchronized (this) {
            mStopped = true;

            stopForeground(true);
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Builds the RemoteViews, the button PendingIntents and the notification, then puts the
     * service in the foreground. It runs again when an incoming call is answered, replacing
     * mRemoteViews and mNotification, which switches the channel and the tap behaviour to those
     * for an active call.
     */
    private void startForeground() {
        Timber.d("Starting foreground");

        Intent intent = ActiveCallActivity.getIntentForIncomingCall(
                mCurrentCall.getHisPhoneNumber().getRawNumber(), mCurrentCall.getMyPhoneNumber().getRawNumber());
        PendingIntent detailsIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);

        mRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_active_call);
        // The avatar is always this placeholder; contact information changes only the name text.
        mRemoteViews.setImageViewBitmap(R.id.avatar, BitmapUtils.getBitmap(this, R.drawable.ic_notification_unknown_avatar));
        mRemoteViews.setImageViewBitmap(R.id.pick_up_button, BitmapUtils.getBitmap(this, R.drawable.ic_notification_pickup));
        mRemoteViews.setImageViewBitmap(R.id.hang_up_button, BitmapUtils.getBitmap(this, R.drawable.ic_notification_hangup));
        mRemoteViews.setImageViewBitmap(R.id.phone_icon, BitmapUtils.getBitmap(this, mCurrentCall.isOutgoing() ? R.drawable.ic_notification_outgoing : R.drawable.ic_notification_incoming));

        // These three calls fill rate and button icons from the call before the first post.
        refreshRate();
        refreshMuteButton();
        refreshLoudspeakerButton();

        Intent toggleMuteIntent = new Intent(this, ActiveCallService.class);
        toggleMuteIntent.putExtra(INTENT_TOGGLE_MUTE, true);
        // Each button uses its own request code (1, 2, 5, 6) because PendingIntent matching
        // ignores extras; with one shared code, all four buttons would resolve to the same
        // PendingIntent.
        mRemoteViews.setOnClickPendingIntent(R.id.mute_button, PendingIntent.getService(this, 1, toggleMuteIntent, PendingIntent.FLAG_IMMUTABLE));

        Intent toggleLoudspeakerIntent = new Intent(this, ActiveCallService.class);
        toggleLoudspeakerIntent.putExtra(INTENT_TOGGLE_LOUDSPEAKER, true);
        mRemoteViews.setOnClickPendingIntent(R.id.loudspeaker_button, PendingIntent.getService(this, 2, toggleLoudspeakerIntent, PendingIntent.FLAG_IMMUTABLE));

        Intent pickUpIntent = new Intent(this, ActiveCallService.class);
        pickUpIntent.putExtra(INTENT_PICK_UP, true);
        mRemoteViews.setOnClickPendingIntent(R.id.pick_up_button, PendingIntent.getService(this, 5, pickUpIntent, PendingIntent.FLAG_IMMUTABLE));

        Intent hangUpIntent = new Intent(this, ActiveCallService.class);
        hangUpIntent.putExtra(INTENT_HANGUP, true);
        mRemoteViews.setOnClickPendingIntent(R.id.hang_up_button, PendingIntent.getService(this, 6, hangUpIntent, PendingIntent.FLAG_IMMUTABLE));

        // Fills in name, time and button visibility before the notification is built, so the first
        // post is already complete.
        refreshNotificationData();

        boolean isForIncomingCall = mCurrentCall.getCurrentState() == TelephonyCallState.INCOMING_WAITING_FOR_ANSWER;

        String channelId = isForIncomingCall
                ? MelronoNotificationChannel.INCOMING_CALL.getChannelId()
                : MelronoNotificationChannel.ACTIVE_CALL.getChannelId();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);

        // setDefaults(0) turns off default sound, vibration and lights, and setOnlyAlertOnce keeps
        // the per-second reposts from alerting again; ringing is left to Ringer.
        notificationBuilder
                .setCustomContentView(mRemoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(0)
                .setOnlyAlertOnce(true)
                .setOngoing(true);

        // A full-screen intent is used only for a ringing incoming call in the NORMAL style;
        // otherwise tapping the notification opens the same activity.
        if (isForIncomingCall && IncomingCallNotificationStyle.getCurrentStyle() == IncomingCallNotificationStyle.NORMAL) {
            notificationBuilder.setFullScreenIntent(detailsIntent, true);
        } else {
            notificationBuilder.setContentIntent(detailsIntent);
        }

        // From Lollipop onward the notification gets the call category and a direction-specific
        // small icon; older versions use the generic icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
            notificationBuilder.setSmallIcon(
                    mCurrentCall.isOutgoing()
                            ? R.drawable.ic_notification_outgoing
                            : R.drawable.ic_notification_incoming);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        }

        mNotification = notificationBuilder.build();

        startForeground(NOTIFICATION_ID, mNotification);
    }

    private void refreshRate() {
        // With no cost the rate text is cleared; otherwise it reads as the cost formatted by
        // toString(2, 4), then " / ", then the short minute label.
        if (mCurrentCall.getCallCost() == null) {
            mRemoteViews.setTextViewText(R.id.rate, "");
            return;
        }

        mRemoteViews.setTextViewText(
                R.id.rate,
                String.format(
                        LocaleUtils.getSelectedLocaleOrDefault(),
                        "%s / %s",
                        mCurrentCall.getCallCost().toString(2, 4),
                        getString(R.string.Generic_Minute_Short)
                )
        );
    }

    private void refreshMuteButton() {
        mRemoteViews.setImageViewBitmap(R.id.mute_button,
                BitmapUtils.getBitmap(this, mCurrentCall.isMuted()
                        ? R.drawable.ic_notification_muted
                        : R.drawable.ic_notification_unmuted));
    }

    private void refreshLoudspeakerButton() {
        mRemoteViews.setImageViewBitmap(R.id.loudspeaker_button,
                BitmapUtils.getBitmap(this, mCurrentCall.isLoudspeakersEnabled()
                        ? R.drawable.ic_notification_loudspeaker_enabled
                        : R.drawable.ic_notification_loudspeaker_disabled));
    }

    /**
     * Writes only to mRemoteViews; callers must follow it with notifyDataChanged for the change to
     * appear.
     */
    private void refreshNotificationData() {
        boolean isIncomingCall = mCurrentCall.getCurrentState() == TelephonyCallState.INCOMING_WAITING_FOR_ANSWER;

        // for incoming calls the phone icon and name view are hidden and the name is shown in the time view
        int nameViewId = R.id.his_name;
        // The caller name goes into the time view while ringing, because no duration is shown
        // then.
        if (isIncomingCall) {
            mRemoteViews.setViewVisibility(R.id.phone_icon, View.INVISIBLE);
            mRemoteViews.setViewVisibility(R.id.his_name, View.INVISIBLE);
            nameViewId = R.id.time;
        } else {
            mRemoteViews.setViewVisibility(R.id.phone_icon, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.his_name, View.VISIBLE);
        }

        // Falls back to the decorated number when the contact is unknown or its name is empty.
        if (mHisContactInformation == null || TextUtils.isEmpty(mHisContactInformation.getName())) {
            mRemoteViews.setTextViewText(nameViewId, mCurrentCall.getHisPhoneNumber().getDecoratedNumber());
        } else {
            mRemoteViews.setTextViewText(nameViewId, mHisContactInformation.getName());
        }

        if (!isIncomingCall) {
            Duration callDuration = mCurrentCall.getCallDurationMilliseconds();
            // Formats as mm:ss. For example, 125 s gives 2 minutes and 125 - 120 = 5 seconds, so
            // "02:05". Minutes are not capped, so 3725 s gives "62:05".
            String time = String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%02d:%02d",
                    callDuration.getStandardMinutes(), callDuration.getStandardSeconds() - callDuration.getStandardMinutes() * 60L);
            mRemoteViews.setTextViewText(R.id.time, time);
        }

        // In IN_CALL the mute and loudspeaker buttons show and pick-up is removed; every other
        // tracked state shows the reverse.
        if (mCurrentCall.getCurrentState() == TelephonyCallState.IN_CALL) {
            mRemoteViews.setViewVisibility(R.id.loudspeaker_button, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.mute_button, View.VISIBLE);
            mRemoteViews.setViewVisibility(R.id.pick_up_button, View.GONE);
        } else {
            mRemoteViews.setViewVisibility(R.id.loudspeaker_button, View.GONE);
            mRemoteViews.setViewVisibility(R.id.mute_button, View.GONE);
            mRemoteViews.setViewVisibility(R.id.pick_up_button, View.VISIBLE);
        }
    }

    /**
     * Reposts the same Notification object; this works because the RemoteViews it holds was
     * changed in place.
     */
    private synchronized void notifyDataChanged() {
        if (!mStopped) {
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Each tick stops the service if the call has ended, keeps the ringer in step with the ringing
     * state, refreshes the notification and schedules the next tick. This catches an end of call
     * even when no callback reports it.
     */
    private Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentCall == null || !TRACKED_STATES.contains(mCurrentCall.getCurrentState())) {
                Timber.d("Detected call already ended, stopping service");
                stop();
                return;
            }

            if (mCurrentCall.getCurrentState() == TelephonyCallState.INCOMING_WAITING_FOR_ANSWER) {
                if (!mRinger.isRinging()) {
                    mRinger.ring();
                }
            } else {
                if (mRinger.isRinging()) {
                    mRinger.stopRing();
                }
            }

            refreshNotificationData();
            notifyDataChanged();

            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCallStateChanged(ITelephonyCall call, TelephonyCallState newState) {
        Timber.d("Call state changed, new state: " + newState);
        if (!TRACKED_STATES.contains(newState)) {
            stop();
        } else {
            // Answering rebuilds the notification so it moves from the incoming-call channel and
            // full-screen intent to the active-call setup.
            if (mPreviousCallState == TelephonyCallState.INCOMING_WAITING_FOR_ANSWER
                    && call.getCurrentState() == TelephonyCallState.IN_CALL) {
                // incoming call was answered, rebuild the notification for the active call
                Timber.d("Resettings ongoing notification");
                stopForeground(true);
                startForeground();
            }

            refreshNotificationData();
            notifyDataChanged();
            // Records the state the call is in now, rather than newState, for the next comparison.
            mPreviousCallState = call.getCurrentState();
        }
    }

    @Override
    public void onCallConnected(ITelephonyCall call) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // A 100 ms vibration marks the connection unless the ringer is silent; vibrate mode still
        // vibrates.
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
        }
    }

    @Override
    public void onCallOver(ITelephonyCall call, ITelephoneErrorCode reason) {
        Timber.d("Call over");
        stop();
    }

    @Override
    public void onMutedChanged(ITelephonyCall call, boolean isMuted) {
        refreshMuteButton();
        notifyDataChanged();
    }

    @Override
    public void onLoudspeakersEnabledChanged(ITelephonyCall call, boolean loudspeakersEnabled) {
        refreshLoudspeakerButton();
        notifyDataChanged();
    }

    @Override
    public void onCallCostChanged(ITelephonyCall call, Money newCallCost) {
        refreshRate();
        notifyDataChanged();
    }

    @Override
    public void onCallRinging(ITelephonyCall call) {
        // intentionally left empty
    }

    @Override
    public void onCallAudioStarted(ITelephonyCall call) {
        // intentionally left empty
    }
}
