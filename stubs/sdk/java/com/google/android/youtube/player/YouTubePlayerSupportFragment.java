// A stand-in for the YouTube Android Player API (a jar Google never put on a Maven registry). Only the
// members the app calls. There is no YouTube service here: initialize() reports SERVICE_MISSING, as
// the real API does on a device without the YouTube app.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(new YouTubePlayer.Provider() {
                }, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
