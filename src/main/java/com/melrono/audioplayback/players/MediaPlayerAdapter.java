/*
 * Drives an Android MediaPlayer and reports its progress to a PlaybackInfoListener as
 * PlaybackStateCompat snapshots. play(Uri) either resumes the current player or releases it and
 * builds a new one. A new player prepares its source on the network scheduler and, back on the UI
 * scheduler, starts only if playing is still wanted. Two states are kept: mDesiredState holds what
 * was asked for, and mState may sit at buffering meanwhile. Every report carries the desired
 * state. A 250 ms heartbeat reports position changes during playback, and release disposes the
 * preparation and heartbeat subscriptions before freeing the player.
 */
package com.melrono.audioplayback.players;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import com.melrono.audioplayback.PlaybackInfoListener;
import com.melrono.audioplayback.PlayerAdapter;
import com.melrono.core.MainSchedulers;
import com.melrono.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Exposes the functionality of the {@link MediaPlayer} and implements the {@link PlayerAdapter}.
 */
public final class MediaPlayerAdapter extends PlayerAdapter {
    private final Context mContext;
    /**
     * Null until play builds a player for a new source; release sets it back to null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Source the current player was built for; play compares against it to decide between resuming
     * and rebuilding.
     */
    private Uri mPreviousUri;
    /**
     * Set on completion and by onStop so the next play rebuilds the player even for the same Uri.
     */
    private boolean mCurrentMediaPlayedToCompletion;

    private Disposable mMediaPlayerPreparation;
    private Disposable mPlaybackHeartbeat;

    private PlaybackInfoListener mPlaybackInfoListener;

    private Uri mCurrentUri;
    /**
     * Actual player state; unlike the desired state, it can be STATE_BUFFERING.
     */
    private int mState = PlaybackStateCompat.STATE_NONE;
    private int mDesiredState = PlaybackStateCompat.STATE_NONE; // For example, PLAY, PAUSE etc are the desired state. They should 'eventually' be the current state of the player.
    /**
     * Buffered position in milliseconds, derived from the player's buffering percentage.
     */
    private long mBufferedPosition;

    /**
     * Last position sent to the listener; heartbeat reports are skipped while it is unchanged.
     */
    private long mPreviousReportedPosition;
    /**
     * Position of a seek made while not playing, or -1 when there is none.
     */
    private int mSeekWhileNotPlaying = -1;

    public MediaPlayerAdapter(@NonNull Context context, PlaybackInfoListener listener) {
        super(context);
        this.mContext = context.getApplicationContext();
        this.mPlaybackInfoListener = listener;
    }

    /**
     * Does nothing if a player exists; after release the field is null, so listeners are attached
     * once to each new player.
     */
    private void initializeMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(mp -> {
                Timber.d("Playback complete");
                mPlaybackInfoListener.onPlaybackCompleted();
                // Completion is reported as paused, which also makes paused the desired state.
                setActualState(PlaybackStateCompat.STATE_PAUSED);
                mCurrentMediaPlayedToCompletion = true;
            });
            mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Timber.d("Buffering start " + what + " " + extra);
                        setActualState(PlaybackStateCompat.STATE_BUFFERING);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        Timber.d("Buffering stop");
                        // Restores the desired state; since it is not buffering, the desired state
                        // itself stays the same.
                        setActualState(mDesiredState);
                        break;
                    case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                        Timber.d("Audio metadata changed; duration: " + mp.getDuration());
                        mPlaybackInfoListener.onDurationChange(mp.getDuration());
                        break;
                }
                return false;
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (what == -38) {
                    // Ignore
                    return true;
                }

                Timber.e("MediaPlayer error: " + what + " " + extra);
                setActualState(PlaybackStateCompat.STATE_ERROR);

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
        }
    }

    @Override
    public void play(Uri audioFileUri) {
        mCurrentUri = audioFileUri;
        // A null previous Uri means nothing has been played yet, so the player is built.
        boolean isUriChanged = mPreviousUri == null || !mPreviousUri.equals(mCurrentUri);
        if (mCurrentMediaPlayedToCompletion) {
            // Last audio file was played to completion, so force a reload of the media file for playback.
            isUriChanged = true;
            mCurrentMediaPlayedToCompletion = false;
        }
        // After an error the old player is rebuilt rather than resumed, even for the same Uri.
        if (mState == PlaybackStateCompat.STATE_ERROR) {
            isUriChanged = true;
        }
        if (!isUriChanged) {
            Timber.d("Play command without source change, just resuming playback");

            if (!isPlaying()) {
                play();
            }
            return;
        } else {
            Timber.d("Play command with changed source, re-creating player");
            // release disposes the old preparation and heartbeat before the fields below are
            // replaced.
            release();
        }

        mPreviousUri = mCurrentUri;

        initializeMediaPlayer();

        // Order matters: the desired state becomes PLAYING first, then the actual state is set to
        // BUFFERING without touching it, so reports say playing while preparation runs.
        setDesiredState(PlaybackStateCompat.STATE_PLAYING);
        setActualState(PlaybackStateCompat.STATE_BUFFERING);

        // Ticks every 250 ms on the UI scheduler and reports only when the position has moved
        // since the last report.
        mPlaybackHeartbeat = Observable.interval(250, TimeUnit.MILLISECONDS)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(t -> {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                reportPlaybackState(true);
            }
        });

        // Local copies let the background task keep using this player and Uri even if the fields
        // are replaced meanwhile.
        final MediaPlayer player = mMediaPlayer;
        final Uri uri = mCurrentUri;
        mMediaPlayerPreparation = Completable.create(emitter -> {
            Timber.d("Preparing playback: " + uri);
            try {
                // setDataSource and the blocking prepare run on the network scheduler, off the UI
                // thread.
                player.setDataSource(uri.toString());
                player.prepare();
                emitter.onComplete();
            } catch (Exception e) {
                // A failure after release disposed this task is dropped instead of being sent to a
                // subscriber that is gone.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() -> {
                    Timber.d("Playback prepared");

                    // Buffering updates are attached only once the player is prepared.
                    mMediaPlayer.setOnBufferingUpdateListener((mp, percent) ->
                    {
                        // Converts percent to milliseconds, e.g. duration 200000 and percent 40
                        // give 200000 * 40 / 100 = 80000.
                        mBufferedPosition = mp.getDuration() * percent / 100;
                        reportPlaybackState(false);
                    });
                    mPlaybackInfoListener.onDurationChange(mMediaPlayer.getDuration());
                    // A pause requested during preparation sets the desired state to paused, so
                    // the prepared player stays stopped.
                    if (mDesiredState == PlaybackStateCompat.STATE_PLAYING) {
                        play();
                    }
                }, e -> {
                    Timber.e(e, "Failed to prepare playback: " + e.getMessage());
                    setActualState(PlaybackStateCompat.STATE_ERROR);
                });
    }

    @Override
    public void onStop() {
        Timber.d("Stop");
        // Reports stopped before release, and the completion flag forces a rebuild on the next
        // play of the same Uri.
        setActualState(PlaybackStateCompat.STATE_STOPPED);
        mCurrentMediaPlayedToCompletion = true;
        release();
    }

    private void release() {
        Timber.d("Releasing media player");
        // Dispose pending preparation and position updates before releasing the player
        RxUtils.safeUnsubscribe(mMediaPlayerPreparation);
        RxUtils.safeUnsubscribe(mPlaybackHeartbeat);
        // A pending seek belongs to the released player, so it is cleared here.
        mSeekWhileNotPlaying = -1;

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    protected void onPlay() {
        Timber.d("Play");
        setDesiredState(PlaybackStateCompat.STATE_PLAYING);
        // Without a player only the desired state changes and is reported; start is called only on
        // a player that exists and is not already playing.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        Timber.d("Pause");
        setDesiredState(PlaybackStateCompat.STATE_PAUSED);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * While buffering, mState stays BUFFERING; e.g. a pause during buffering sets desired to
     * PAUSED, and BUFFERING_END then applies PAUSED.
     */
    private void setDesiredState(int state) {
        this.mDesiredState = state;
        if (this.mState != PlaybackStateCompat.STATE_BUFFERING) {
            this.mState = state;
        }

        reportPlaybackState(false);
    }

    /**
     * Any non-buffering actual state, such as error, paused or stopped, overrides the desired
     * state; buffering leaves it unchanged.
     */
    private void setActualState(int state) {
        if (state != PlaybackStateCompat.STATE_BUFFERING) {
            this.mDesiredState = state;
        }
        this.mState = state;

        reportPlaybackState(false);
    }

    private void reportPlaybackState(boolean onlyIfTimeChanged) {
        long timeMs;
        // A pending paused seek is reported instead of the player position and is cleared once the
        // player is playing.
        if (mSeekWhileNotPlaying >= 0) {
            timeMs = mSeekWhileNotPlaying;

            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mSeekWhileNotPlaying = -1;
            }
        } else {
            timeMs = mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
        }

        // Only heartbeat and seek calls pass true; state changes always report.
        if (onlyIfTimeChanged && timeMs == mPreviousReportedPosition) {
            return;
        }

        mPreviousReportedPosition = timeMs;

        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        builder.setActions(getAvailableActions());
        builder.setBufferedPosition(mBufferedPosition);
        // Speed 1 and the elapsed-realtime timestamp let the session extrapolate the position
        // between reports.
        builder.setState(mDesiredState, timeMs, 1f, SystemClock.elapsedRealtime());
        mPlaybackInfoListener.onPlaybackStateChange(builder.build());
    }

    /**
     * Actions available to the session in the current desired state.
     */
    private long getAvailableActions() {
        // These four actions are offered in every state.
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

        // The desired state here can be NONE, ERROR, STOPPED, PAUSED or PLAYING; NONE and ERROR
        // fall to the default branch.
        switch (mDesiredState) {
            case PlaybackStateCompat.STATE_STOPPED:
                actions |= PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PAUSE;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                actions |= PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_SEEK_TO;
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                actions |= PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_SEEK_TO;
                break;
            default:
                actions |= PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PAUSE;
        }

        return actions;
    }

    @Override
    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            if (!mMediaPlayer.isPlaying()) {
                // Stored so reports show the seek target until playback starts; the long is
                // narrowed to int.
                mSeekWhileNotPlaying = (int) position;
            }

            mMediaPlayer.seekTo((int) position);
            // Reports only if the reported position actually changed.
            reportPlaybackState(true);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Ignored when no player exists, and the value is not kept for a later player.
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }
}
