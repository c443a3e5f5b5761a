/*
 * Ties a media browser connection to the screen lifecycle and passes session events on to the
 * registered controller callbacks. onStart creates and connects the browser. When the connection
 * succeeds, the connection callback builds the controller, registers the internal forwarding
 * callback on it, pushes the current metadata and playback state to every registered callback,
 * runs the onConnected hook and subscribes to the browser root. onStop unregisters from the
 * controller, disconnects and sends a null playback state. The controller field is the shared
 * state: it is non-null only while connected, and isConnected, getMediaController and
 * getTransportControls all depend on it.
 */
package com.melrono.audioplayback;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Connects a MediaBrowserCompat to a MediaBrowserServiceCompat (onStart/onStop follow the
 * screen's), builds the MediaControllerCompat once connected and hands its callbacks on to the
 * registered ones.
 */
public class MediaBrowserHelper {

    private final Context mContext;
    private final Class<? extends MediaBrowserServiceCompat> mMediaBrowserServiceClass;

    /**
     * Filled by registerCallback and notified in registration order; adding the same callback
     * twice makes it receive every event twice.
     */
    private final List<MediaControllerCompat.Callback> mCallbackList = new ArrayList<>();

    private final MediaBrowserConnectionCallback mMediaBrowserConnectionCallback;
    private final MediaControllerCallback mMediaControllerCallback;

    /**
     * Created in onStart and set back to null in onStop; while it is non-null, a second onStart
     * does nothing.
     */
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Set when the browser connects and cleared by onStop or onSessionDestroyed, so null means not
     * connected.
     */
    private MediaControllerCompat mMediaController;

    public MediaBrowserHelper(Context context, Class<? extends MediaBrowserServiceCompat> serviceClass) {
        mContext = context;
        mMediaBrowserServiceClass = serviceClass;

        mMediaBrowserConnectionCallback = new MediaBrowserConnectionCallback();
        mMediaControllerCallback = new MediaControllerCallback();
    }

    /**
     * The null check lets onStart be called twice without onStop: the first browser and its
     * pending connection are kept. The controller arrives later, asynchronously, in the connection
     * callback.
     */
    public void onStart() {
        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(
                    mContext,
                    new ComponentName(mContext, mMediaBrowserServiceClass),
                    mMediaBrowserConnectionCallback,
                    null);
            mMediaBrowser.connect();
        }
        Timber.d("onStart: Creating MediaBrowser, and connecting");
    }

    public void onStop() {
        if (mMediaController != null) {
            // Unregistering before dropping the reference stops the old controller from calling
            // into this helper after the screen stops.
            mMediaController.unregisterCallback(mMediaControllerCallback);
            mMediaController = null;
        }
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        // Clearing the browser lets the next onStart build a fresh one.
        mMediaBrowser = null;
        // Runs after the controller is nulled, so callbacks reacting to the null state see
        // isConnected() return false.
        resetState();
        Timber.d("onStop: Releasing MediaController, Disconnecting from MediaBrowser");
    }

    /**
     * Connection is judged by the controller, not the browser: between connect() and the
     * connection callback this returns false even though the browser exists.
     */
    public boolean isConnected() {
        return mMediaController != null;
    }

    /** Called once the controller exists; subclasses sync their views with the session here. */
    protected void onConnected(@NonNull MediaControllerCompat mediaController) {
    }

    protected void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
    }

    /**
     * Only onSessionDestroyed calls this hook; onStop does not.
     */
    protected void onDisconnected() {
    }

    @NonNull
    protected final MediaControllerCompat getMediaController() {
        // Throws rather than returning null, so subclasses must check isConnected first or call
        // this only from onConnected onward.
        if (mMediaController == null) {
            throw new IllegalStateException("MediaController is null!");
        }
        return mMediaController;
    }

    /** The session's stopped state goes to the callbacks so the screen resets its controls. */
    private void resetState() {
        // Registered callbacks must therefore accept a null PlaybackStateCompat.
        performOnAllCallbacks(callback -> callback.onPlaybackStateChanged(null));
    }

    public MediaControllerCompat.TransportControls getTransportControls() {
        // Same precondition as getMediaController: a control used before the connection completes
        // throws here.
        if (mMediaController == null) {
            Timber.d("getTransportControls: MediaController is null!");
            throw new IllegalStateException("MediaController is null!");
        }
        return mMediaController.getTransportControls();
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        // Null callbacks are ignored without error.
        if (callback != null) {
            mCallbackList.add(callback);

            // Update with the latest metadata/playback state.
            if (mMediaController != null) {
                // Only a connected helper replays state here; a callback registered earlier gets
                // it from the sync in onConnected instead. Nulls are filtered here, unlike in that
                // sync.
                final MediaMetadataCompat metadata = mMediaController.getMetadata();
                if (metadata != null) {
                    callback.onMetadataChanged(metadata);
                }

                final PlaybackStateCompat playbackState = mMediaController.getPlaybackState();
                if (playbackState != null) {
                    callback.onPlaybackStateChanged(playbackState);
                }
            }
        }
    }

    /**
     * Iterates the live list, so a callback that calls registerCallback while being notified makes
     * the for-each throw ConcurrentModificationException.
     */
    private void performOnAllCallbacks(@NonNull CallbackCommand command) {
        for (MediaControllerCompat.Callback callback : mCallbackList) {
            if (callback != null) {
                command.perform(callback);
            }
        }
    }

    /**
     * Lets each forwarding method pass its event as a lambda, keeping the loop and the null check
     * in one place.
     */
    private interface CallbackCommand {
        void perform(@NonNull MediaControllerCompat.Callback callback);
    }

    private class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        @Override
        public void onConnected() {
            // Get a MediaController for the MediaSession.
            mMediaController = new MediaControllerCompat(mContext, mMediaBrowser.getSessionToken());
            // Registering first means changes made after this point arrive through the forwarding
            // callback, while the two calls below cover the state the session already had.
            mMediaController.registerCallback(mMediaControllerCallback);

            // Sync existing MediaSession state to the UI.
            mMediaControllerCallback.onMetadataChanged(mMediaController.getMetadata());
            // Unlike registerCallback, this sync forwards null metadata or a null state when the
            // session has none.
            mMediaControllerCallback.onPlaybackStateChanged(mMediaController.getPlaybackState());

            // The hook runs after the sync, so a subclass finds its callbacks already updated and
            // can use getMediaController.
            MediaBrowserHelper.this.onConnected(mMediaController);

            // The subscription callback field is initialised when the helper is constructed, so it
            // is non-null here even though it is declared below; loaded children reach the
            // onChildrenLoaded hook.
            mMediaBrowser.subscribe(mMediaBrowser.getRoot(), mMediaBrowserSubscriptionCallback);
        }
    }

    private final MediaBrowserCompat.SubscriptionCallback mMediaBrowserSubscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    MediaBrowserHelper.this.onChildrenLoaded(parentId, children);
                }
            };

    private class MediaControllerCallback extends MediaControllerCompat.Callback {

        @Override
        public void onMetadataChanged(final MediaMetadataCompat metadata) {
            performOnAllCallbacks(callback -> callback.onMetadataChanged(metadata));
        }

        @Override
        public void onPlaybackStateChanged(final PlaybackStateCompat state) {
            performOnAllCallbacks(callback -> callback.onPlaybackStateChanged(state));
        }

        // The service died or closed its session: drop the controller and tell the screen.
        @Override
        public void onSessionDestroyed() {
            // The browser is left in place, so onStart will not reconnect until onStop has cleared
            // it.
            mMediaController = null;
            resetState();
            MediaBrowserHelper.this.onDisconnected();
        }
    }
}
