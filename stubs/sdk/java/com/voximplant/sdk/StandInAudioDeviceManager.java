// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry; the real one is WebRTC with
// native libraries). Only the members the app calls. Calls go nowhere: no audio, no network.
package com.voximplant.sdk;

import com.voximplant.sdk.hardware.AudioDevice;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

/** Remembers the selected device; a null selection is ignored. */
class StandInAudioDeviceManager implements IAudioDeviceManager {
    private volatile AudioDevice mActiveDevice = AudioDevice.EARPIECE;

    @Override
    public AudioDevice getActiveDevice() {
        return mActiveDevice;
    }

    @Override
    public void selectAudioDevice(AudioDevice audioDevice) {
        if (audioDevice != null) {
            mActiveDevice = audioDevice;
        }
    }
}
