/*
 * Builds the media-style notification shown for the music service and keeps one play action and
 * one pause action to put on it. The constructor gets the system notification manager and builds
 * both actions, each sending a media-button intent to the service. It also cancels every
 * notification the app is showing. getNotification works out from the session state whether audio
 * is playing and passes that to buildNotification, which adds the pause action while playing and
 * the play action otherwise. Swiping the notification away or pressing its cancel button sends a
 * stop intent, and tapping its body opens the main activity.
 */
package com.melrono.audioplayback.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.melrono.R;
import com.melrono.audioplayback.MusicService;
import com.melrono.push.MelronoNotificationChannel;
import com.melrono.ui.MainActivity;

public class MediaNotificationManager {
    public static final int NOTIFICATION_ID = 412;
    private static final int REQUEST_CODE = 501;

    private final MusicService mService;
    private final NotificationManager mNotificationManager;
    private final NotificationCompat.Action mPlayAction;
    private final NotificationCompat.Action mPauseAction;

    public MediaNotificationManager(MusicService service) {
        mService = service;
        mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both actions are built once here and reused by every notification, so switching between
        // play and pause only picks which object to add.
        mPlayAction = new NotificationCompat.Action(
                R.drawable.ic_play_arrow_white_24dp,
                service.getString(R.string.AudioPlayback_Play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                        PlaybackStateCompat.ACTION_PLAY));
        mPauseAction = new NotificationCompat.Action(
                R.drawable.ic_pause_white_24dp,
                service.getString(R.string.AudioPlayback_Pause),
                MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                        PlaybackStateCompat.ACTION_PAUSE));

        // Removes every notification this app is currently showing, not only the playback one, so
        // a new manager starts with none on screen.
        mNotificationManager.cancelAll();
    }

    public NotificationManager getNotificationManager() {
        return mNotificationManager;
    }

    public Notification getNotification(String title, String text, @NonNull  PlaybackStateCompat state,
                                        @NonNull MediaSessionCompat.Token token) {
        // Any state other than STATE_PLAYING counts as not playing, including buffering, paused
        // and stopped, so the play button is shown in those cases.
        boolean isPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING;
        return buildNotification(state, token, isPlaying, title, text).build();
    }

    private NotificationCompat.Builder buildNotification(PlaybackStateCompat state,
                                                         MediaSessionCompat.Token token, boolean isPlaying, String title, String text) {
        // Notifications are posted on the audio playback channel, so that channel's settings
        // decide how they appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mService, MelronoNotificationChannel.AUDIO_PLAYBACK.getChannelId());

        // The compact view shows action index 0, which is the single action added below; the
        // cancel button and the delete intent both send ACTION_STOP to the service.
        builder
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(token)
                        .setShowActionsInCompactView(0)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(
                                MediaButtonReceiver.buildMediaButtonPendingIntent(
                                        mService,
                                        PlaybackStateCompat.ACTION_STOP)))
                .setSmallIcon(R.drawable.ic_stat_image_audiotrack)
                .setContentIntent(createContentIntent())
                .setContentTitle(title)
                .setContentText(text)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mService,
                        PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        // Exactly one action is added, which keeps index 0 in the compact view pointing at it.
        builder.addAction(isPlaying ? mPauseAction : mPlayAction);

        return builder;
    }

    private PendingIntent createContentIntent() {
        Intent openUI = new Intent(mService, MainActivity.class);
        // SINGLE_TOP reuses the main activity if it is already on top instead of stacking a second
        // copy.
        openUI.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent made with this request code before
        // creating the new one.
        return PendingIntent.getActivity(mService, REQUEST_CODE, openUI,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
