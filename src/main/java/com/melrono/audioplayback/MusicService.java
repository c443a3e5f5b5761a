/*
 * Plays audio as a media browser service: a MediaSessionCompat sends transport commands to
 * MediaSessionCallback, which drives a MediaPlayerAdapter that reports back through
 * MediaPlayerListener. The listener mirrors each playback state to the session, moves the service
 * into and out of the foreground with a media notification, and starts or stops a TimeTracker.
 * onPlay does nothing until onPrepareFromUri has stored the URI, the track text and a new
 * TimeTracker. TimeTracker keeps listening time per media ID in user preferences and reports 0,
 * 25, 50, 75 and 100 percent milestones to ConsolidatedAnalytics.
 */
package com.melrono.audioplayback;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.audioplayback.notifications.MediaNotificationManager;
import com.melrono.audioplayback.players.MediaPlayerAdapter;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.android.AndroidInjection;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MusicService extends MediaBrowserServiceCompat {


    private static final String TAG = MusicService.class.getSimpleName();

    private PlayerAdapter mPlayback;
    private MediaSessionCallback mCallback;
    private MediaSessionCompat mSession;
    /**
     * Set when startForegroundService is first issued and cleared when playback stops, so the
     * start request goes out only on the first move to playing.
     */
    private boolean mServiceInStartedState;
    private MediaNotificationManager mMediaNotificationManager;
    /**
     * Replaced on each prepare and null before the first one, hence the null checks wherever it is
     * used.
     */
    private TimeTracker mTimeTracker;

    @Inject
    IUserPreferenceProvider mUserPreferenceProvider;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so mUserPreferenceProvider is set before
        // TimeTracker reads it.
        AndroidInjection.inject(this);
        super.onCreate();

        // Create a new MediaSession.
        mSession = new MediaSessionCompat(this, MusicService.class.getSimpleName());
        mCallback = new MediaSessionCallback();
        mSession.setCallback(mCallback);
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Publishing the token lets connected MediaBrowser clients build controllers for this
        // session.
        setSessionToken(mSession.getSessionToken());
        mMediaNotificationManager = new MediaNotificationManager(this);

        // The adapter reports state and duration changes to MediaPlayerListener, which closes the
        // loop back to the session and the notification.
        mPlayback = new MediaPlayerAdapter(this, new MediaPlayerListener());
        Timber.tag(TAG).d("MusicService created");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the app's task is removed the service stops itself, which leads to onDestroy
        // releasing the player and the session.
        super.onTaskRemoved(rootIntent);
        // Clients no longer connected and the media is not playing, free up resources.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        mPlayback.stop();
        mSession.release();
        // Stopping the tracker saves the accumulated listening time before the service goes away.
        if(mTimeTracker != null) {
            mTimeTracker.stopTracker();
        }
        Timber.tag(TAG).d("MusicService destroyed");
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Every client gets the same root, whatever its package or UID.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(final String parentMediaId, final Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Only the root ID is browsable and it has no children; any other parent ID gets a null
        // result.
        if (parentMediaId.equalsIgnoreCase("root")) {
            result.sendResult(Collections.emptyList());
        } else {
            result.sendResult(null);
        }
    }

    /* Callbacks */

    public class MediaSessionCallback extends MediaSessionCompat.Callback {

        /**
         * Filled in onPrepareFromUri; MediaPlayerListener reads the title, subtitle and media ID
         * from here when it builds metadata and notifications.
         */
        private Uri mPreparedUri;
        private String mMediaId;
        private String mTrackTitle;
        private String mTrackDescription;

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {

            // The session becomes active on the first prepare; onStop deactivates it again.
            if (mSession.isActive() == false) {
                mSession.setActive(true);
            }

            // extras must not be null here, since getString is called on it directly.
            mMediaId = extras.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            mPreparedUri = uri;
            mTrackTitle = extras.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
            mTrackDescription = extras.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
            // The previous tracker stops first, so its time is saved under its own media ID before
            // a tracker seeded with the stored total for the new ID replaces it.
            if(mTimeTracker != null) {
                mTimeTracker.stopTracker();
            }
            mTimeTracker = new TimeTracker(mMediaId);
        }

        @Override
        public void onPlay() {
            // A play request before any prepare is ignored, since there is no URI to give the
            // player.
            if (!isReadyToPlay()) {
                return;
            }

            mPlayback.play(mPreparedUri);
        }

        @Override
        public void onPause() {
            mPlayback.pause();
        }

        @Override
        public void onStop() {
            mPlayback.stop();
            mSession.setActive(false);
        }

        @Override
        public void onSeekTo(long position) {
            mPlayback.seekTo(position);
        }

        private boolean isReadyToPlay() {
            return mPreparedUri != null;
        }
    }

    public class MediaPlayerListener extends PlaybackInfoListener {

        private final ServiceManager mServiceManager;

        MediaPlayerListener() {
            mServiceManager = new ServiceManager();
        }

        @Override
        public void onPlaybackStateChange(PlaybackStateCompat state) {
            // Report the state to the MediaSession.
            mSession.setPlaybackState(state);

            // Manage the started state of this service.
            switch (state.getState()) {
                // Playing brings the service into the foreground and starts counting listening
                // time.
                case PlaybackStateCompat.STATE_PLAYING:
                    mServiceManager.moveServiceToStartedState(state);
                    if(mTimeTracker != null) {
                        mTimeTracker.startTracker();
                    }
                    break;
                // Paused keeps the notification but leaves the foreground, and time stops
                // accruing; states not listed only update the session.
                case PlaybackStateCompat.STATE_PAUSED:
                    mServiceManager.updateNotificationForPause(state);
                    if(mTimeTracker != null) {
                        mTimeTracker.stopTracker();
                    }
                    break;
                // Stopped removes the notification, stops the service and saves the tracker's
                // total.
                case PlaybackStateCompat.STATE_STOPPED:
                    mServiceManager.moveServiceOutOfStartedState(state);
                    if(mTimeTracker != null) {
                        mTimeTracker.stopTracker();
                    }
                    break;
            }
        }

        /**
         * The player reports the duration after preparation; it is joined with the track text from
         * the callback into session metadata and given to the tracker for its percentages.
         */
        @Override
        public void onDurationChange(int duration) {
            // Set the current media duration
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mCallback.mMediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mCallback.mTrackTitle)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, mCallback.mTrackDescription)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (long)duration)
                    .build();
            mSession.setMetadata(metadata);
            mTimeTracker.setDuration((long) duration);
        }

        class ServiceManager {

            private void moveServiceToStartedState(PlaybackStateCompat state) {
                Notification notification =
                        mMediaNotificationManager.getNotification(
                                mCallback.mTrackTitle, mCallback.mTrackDescription, state,
                                getSessionToken());

                // startForegroundService is issued only on the first move to playing;
                // startForeground still runs every time so the notification shows the current
                // state.
                if (!mServiceInStartedState) {
                    ContextCompat.startForegroundService(
                            MusicService.this,
                            new Intent(MusicService.this, MusicService.class));
                    mServiceInStartedState = true;
                }

                startForeground(MediaNotificationManager.NOTIFICATION_ID, notification);
            }

            private void updateNotificationForPause(PlaybackStateCompat state) {
                // stopForeground(false) keeps the notification visible so the user can resume, and
                // it is then reposted with the paused state.
                stopForeground(false);
                Notification notification =
                        mMediaNotificationManager.getNotification(
                                mCallback.mTrackTitle, mCallback.mTrackDescription, state, getSessionToken());
                mMediaNotificationManager.getNotificationManager()
                        .notify(MediaNotificationManager.NOTIFICATION_ID, notification);
            }

            private void moveServiceOutOfStartedState(PlaybackStateCompat state) {
                // The flag is reset so that the next play sends startForegroundService again.
                stopForeground(true);
                stopSelf();
                mServiceInStartedState = false;
            }
        }
    }

    class TimeTracker {
        private final String mMediaId;
        private Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Each run adds one second and reposts itself a second later on the main looper, so
         * counting goes on until removeCallbacks runs.
         */
        private Runnable mTicker = new Runnable() {
            public void run() {
                increaseListenTime(1000);
                mHandler.postDelayed(mTicker, 1000);
            }
        };

        private long mDuration;
        private long mTotalListenTime;
        private boolean mRunning;

        TimeTracker(String mediaId) {
            mMediaId = mediaId;
            // Seeding from preferences makes listening time add up across sessions for the same
            // media ID.
            mTotalListenTime = mUserPreferenceProvider.getTotalAudioTime(mediaId);
        }

        void setDuration(long duration) {
            mDuration = duration;
        }

        void startTracker() {
            // mRunning makes start and stop idempotent, and removeCallbacks before posting keeps
            // at most one ticker chain pending.
            if(mRunning) {
                return;
            }
            mRunning = true;
            mHandler.removeCallbacks(mTicker);
            mHandler.postDelayed(mTicker, 1000);
        }

        void stopTracker() {
            if(!mRunning) {
                return;
            }
            mRunning = false;
            mHandler.removeCallbacks(mTicker);
            // The total is saved on every stop, which is how it survives a pause, a track change
            // or the service's destruction.
            mUserPreferenceProvider.setTotalAudioTime(mMediaId, mTotalListenTime);
        }

        private void increaseListenTime(long time) {
            // Until a duration is known, no time is added and no milestone is reported.
            if(mDuration == 0) {
                return;
            }
            // Example: duration 10000 ms, total 2000 and time 1000 give percent 20 and percentInc
            // 30, so the 25 milestone fires and the total becomes 3000. The checks form an else-if
            // chain, so one tick reports at most one milestone.
            int percent = Math.round((float)mTotalListenTime / mDuration * 100f);
            int percentInc = Math.round((float)(mTotalListenTime + time) / mDuration * 100f);
            Timber.d("Audio playing: " + percentInc +"%");
            // A total of zero means this media ID has no stored listening time, so its first
            // counted tick reports 0 percent.
            if(mTotalListenTime == 0) {
                ConsolidatedAnalytics.getInstance().trackAudioCoursePlayback(mMediaId, 0);
            } else if(percent < 25 && percentInc >= 25) {
                ConsolidatedAnalytics.getInstance().trackAudioCoursePlayback(mMediaId, 25);
            } else if(percent < 50 && percentInc >= 50) {
                ConsolidatedAnalytics.getInstance().trackAudioCoursePlayback(mMediaId, 50);
            } else if(percent < 75 && percentInc >= 75) {
                ConsolidatedAnalytics.getInstance().trackAudioCoursePlayback(mMediaId, 75);
            } else if(percent < 100 && percentInc >= 100) {
                ConsolidatedAnalytics.getInstance().trackAudioCoursePlayback(mMediaId, 100);
            }
            mTotalListenTime += time;
        }
    }
}
