/*
 * Declares the callbacks a player adapter uses to report duration, state changes and completion;
 * completion does nothing by default.
 */
package com.melrono.audioplayback;

import android.support.v4.media.session.PlaybackStateCompat;

public abstract class PlaybackInfoListener {
    public abstract void onDurationChange(int duration);

    public void onPlaybackCompleted() {
    }

    public abstract void onPlaybackStateChange(PlaybackStateCompat state);
}
