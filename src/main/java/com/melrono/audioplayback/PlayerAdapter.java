/*
 * Base for players that wraps each playback command in audio-focus and headphone handling. play
 * asks for focus, and only on a grant registers the noisy receiver and calls the subclass's
 * onPlay. pause and stop unregister the receiver and, except for a pause caused by a transient
 * focus loss, give up focus before the subclass hooks run. The inner focus helper reacts to focus
 * changes by calling the same public commands, and mPlayOnAudioFocus carries the decision to
 * resume from a transient loss to the next gain.
 */
package com.melrono.audioplayback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Base of the players MusicService drives: takes the audio focus before playing, gives it up on
 * pause and stop, ducks on a transient loss, and pauses when the headphones are unplugged.
 */
public abstract class PlayerAdapter {

    /**
     * Full volume, restored on a focus gain while playing after a duck.
     */
    private static final float MEDIA_VOLUME_DEFAULT = 1.0f;
    /**
     * Volume while another app holds focus with ducking allowed: one fifth of full.
     */
    private static final float MEDIA_VOLUME_DUCK = 0.2f;

    private static final IntentFilter AUDIO_NOISY_INTENT_FILTER =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * Keeps registration and unregistration paired; Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered.
     */
    private boolean mAudioNoisyReceiverRegistered = false;
    private final BroadcastReceiver mAudioNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Only running playback is paused, so an unplug while paused does nothing.
                if (isPlaying()) {
                    pause();
                }
            }
        }
    };

    private final Context mApplicationContext;
    private final AudioManager mAudioManager;
    private final AudioFocusHelper mAudioFocusHelper;

    /**
     * True only between a transient focus loss that paused playback and the next gain or full
     * loss.
     */
    private boolean mPlayOnAudioFocus = false;

    public PlayerAdapter(@NonNull Context context) {
        // The receiver is registered and unregistered on this one application context, so the
        // caller's context is not held.
        mApplicationContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        mAudioFocusHelper = new AudioFocusHelper();
    }

    public abstract void play(Uri uri);

    public abstract boolean isPlaying();

    public final void play() {
        // When focus is denied nothing happens: no receiver and no onPlay.
        if (mAudioFocusHelper.requestAudioFocus()) {
            registerAudioNoisyReceiver();
            onPlay();
        }
    }

    protected abstract void onPlay();

    public final void pause() {
        // A pause triggered by a transient loss keeps focus, so the system later delivers
        // AUDIOFOCUS_GAIN and playback can resume.
        if (!mPlayOnAudioFocus) {
            mAudioFocusHelper.abandonAudioFocus();
        }

        unregisterAudioNoisyReceiver();
        onPause();
    }

    protected abstract void onPause();

    public final void stop() {
        // Stop releases focus whatever mPlayOnAudioFocus holds.
        mAudioFocusHelper.abandonAudioFocus();
        unregisterAudioNoisyReceiver();
        onStop();
    }

    protected abstract void onStop();

    public abstract void seekTo(long position);

    public abstract void setVolume(float volume);

    private void registerAudioNoisyReceiver() {
        if (!mAudioNoisyReceiverRegistered) {
            mApplicationContext.registerReceiver(mAudioNoisyReceiver, AUDIO_NOISY_INTENT_FILTER);
            mAudioNoisyReceiverRegistered = true;
        }
    }

    private void unregisterAudioNoisyReceiver() {
        if (mAudioNoisyReceiverRegistered) {
            mApplicationContext.unregisterReceiver(mAudioNoisyReceiver);
            mAudioNoisyReceiverRegistered = false;
        }
    }

    /**
     * Requests and releases the audio focus and follows its changes.
     */
    private final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

        private boolean requestAudioFocus() {
            final int result = mAudioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            // Any result other than granted counts as a refusal.
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        private void abandonAudioFocus() {
            mAudioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Trace: AUDIOFOCUS_LOSS_TRANSIENT while playing sets the flag and pauses without
            // releasing focus; the later AUDIOFOCUS_GAIN finds the flag set and nothing playing,
            // calls play(), then clears the flag.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (mPlayOnAudioFocus && !isPlaying()) {
                        play();
                    } else if (isPlaying()) {
                        // After a duck, playback went on at low volume, so a gain only restores
                        // the volume.
                        setVolume(MEDIA_VOLUME_DEFAULT);
                    }
                    mPlayOnAudioFocus = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Playback keeps running; only the volume drops.
                    setVolume(MEDIA_VOLUME_DUCK);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        mPlayOnAudioFocus = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    mAudioManager.abandonAudioFocus(this);
                    // Clearing the flag means a later gain will not resume playback.
                    mPlayOnAudioFocus = false;
                    stop();
                    break;
            }
        }
    }
}
