/*
 * Plays the default ringtone and vibrates for an incoming call, choosing by the ringer mode read
 * on each ring: normal mode gets both, vibrate mode only vibration, and silent mode neither. ring
 * and stopRing share the mRinging flag, so repeated ring calls do nothing until stopRing resets
 * it.
 */
package com.melrono.telephony;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * Rings for an incoming call: the default ringtone unless the ringer is silenced, and a repeating
 * vibration unless the ringer is silent.
 */
public class Ringer {
    /**
     * Vibration starts at once, lasts 1000 ms, then pauses 1000 ms; repeat index 1 loops from the
     * vibration, so the 0 ms delay is never replayed.
     */
    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};

    private final Context mContext;
    private Ringtone mRingtone;
    /**
     * Set even when nothing plays, so a ring in silent mode still counts as ringing.
     */
    private boolean mRinging;

    public Ringer(Context context) {
        mContext = context;
    }

    public void ring() {
        if (mRinging) {
            return;
        }
        mRinging = true;

        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();

        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            mRingtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (mRingtone != null) {
                mRingtone.setStreamType(AudioManager.STREAM_RING);
                mRingtone.play();
            }
        }

        if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
            ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATE_PATTERN, 1);
        }
    }

    public void stopRing() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
        ((Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
        mRinging = false;
    }

    public boolean isRinging() {
        return mRinging;
    }
}
