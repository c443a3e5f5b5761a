/*
 * Produces an Observable telling whether the app may record audio. On API 23 and later it asks for
 * RECORD_AUDIO at runtime; below that it probes by preparing a MediaRecorder on the microphone.
 */
package com.melrono.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;

import timber.log.Timber;

public class RecordAudioPermission {

    @TargetApi(23)
    public Observable<Boolean> request() {
        // On API 23 and later RxPermissions shows the runtime prompt and emits whether it was
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            return new RxPermissions(mActivity)
                    .request(Manifest.permission.RECORD_AUDIO);
        }

        // Below API 23 the permission is granted at install time, so this checks whether a
        // recorder can actually be prepared on the mic and emits one boolean.
        return Observable.create(emitter -> {
            MediaRecorder recorder = null;
            try {
                recorder = new MediaRecorder();
                // MediaRecorder requires this order: source, then output format, then output file
                // and encoder, then prepare. Out of order, the calls throw IllegalStateException,
                // which here becomes false.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setOutputFile(new File(mActivity.getFilesDir(),
                        "test.3gp").getAbsolutePath());
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                recorder.prepare();
                // reset and release free the microphone without ever recording.
                recorder.reset();
                recorder.release();

                emitter.onNext(true);
            } catch (Exception e) {
                Timber.e(e, "Failed to initialize audio recording");
                if (recorder != null) {
                    recorder.release();
                }
                emitter.onNext(false);
            } finally {
                // Completing in finally means subscribers get exactly one value, true or false,
                // followed by completion on either path.
                emitter.onComplete();
            }
        });
    }

    /**
     * The Activity is used for the runtime request and for the files directory of the probe output
     * file.
     */
    private Activity mActivity;

    public RecordAudioPermission(Activity activity) {
        mActivity = activity;
    }

}
