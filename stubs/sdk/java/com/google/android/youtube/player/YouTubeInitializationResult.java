// A stand-in for the YouTube Android Player API (not served). Only the members the app calls.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
