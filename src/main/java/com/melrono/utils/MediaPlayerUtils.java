/*
 * Builds a prepared MediaPlayer from a raw resource, a Uri or an asset file name and delivers it
 * through an Observable. Each subscription creates and synchronously prepares a new player on the
 * subscribing thread, then emits it once and completes, or emits the error. Nothing here releases
 * an emitted player, so the subscriber owns it.
 */
package com.melrono.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.melrono.core.BaseApplication;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaPlayerUtils {
    public static Observable<MediaPlayer> create(Context context, Uri uri, boolean speaker) {
        return create(context, new Source(uri), speaker);
    }

    public static Observable<MediaPlayer> create(Context context, int rawResource, boolean speaker) {
        return create(context, new Source(rawResource), speaker);
    }

    public static Observable<MediaPlayer> create(Context context, String assetsFileName, boolean speaker) {
        return create(context, new Source(assetsFileName), speaker);
    }

    private static Observable<MediaPlayer> create(final Context context, Source source, final boolean speaker) {
        return Observable.create(emitter -> {
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    // Set before the data source and prepare; speaker selects the ring stream,
                    // otherwise the voice-call stream.
                    mediaPlayer.setAudioStreamType(speaker ? AudioManager.STREAM_RING : AudioManager.STREAM_VOICE_CALL);
                    source.setDataSource(mediaPlayer);
                    mediaPlayer.prepare();
                } catch (Throwable t) {
                    // Releasing the half-configured player before rethrowing means a failure only
                    // reaches the emitter as an error, with no native player left behind.
                    mediaPlayer.release();
                    throw t;
                }
                emitter.onNext(mediaPlayer);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Each constructor fills exactly one field; setDataSource checks a nonzero resource id first,
     * then the Uri, and otherwise uses the asset name.
     */
    private static class Source {
        private int mRawResource;
        private Uri mAudioUri;
        private String mAssetsName;

        public Source(int rawResource) {
            mRawResource = rawResource;
        }

        public Source(Uri uri) {
            mAudioUri = uri;
        }

        public Source(String assetsName) {
            mAssetsName = assetsName;
        }

        public void setDataSource(MediaPlayer mediaPlayer) throws IOException {
            if (mRawResource != 0) {
                AssetFileDescriptor afd = BaseApplication.getContext().getResources().openRawResourceFd(mRawResource);
                // A null descriptor is reported as FileNotFoundException, ending in the
                // Observable's error.
                if (afd == null) {
                    throw new FileNotFoundException();
                }

                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor is closed right after the player has been given its file
                // descriptor, offset and length.
                afd.close();
            } else if (mAudioUri != null) {
                mediaPlayer.setDataSource(BaseApplication.getContext(), mAudioUri);
            } else {
                AssetFileDescriptor afd = BaseApplication.getContext().getAssets().openFd(mAssetsName);

                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }
        }
    }
}
