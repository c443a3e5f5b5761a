// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry; the real one is WebRTC with
// native libraries). Only the members the app calls. Calls go nowhere: no audio, no network.
package com.voximplant.sdk;

import android.content.Context;

import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.ILogListener;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

import java.util.concurrent.Executor;

public class Voximplant {
    private static ILogListener sLogListener;
    private static IAudioDeviceManager sAudioDeviceManager;

    public static void setLogListener(ILogListener listener) {
        sLogListener = listener;
    }

    /** A new in-memory client each time; its callbacks run on the given executor, as the SDK's do. */
    public static IClient getClientInstance(Executor executor, Context context, ClientConfig config) {
        return new StandInClient(executor);
    }

    public static synchronized IAudioDeviceManager getAudioDeviceManager() {
        if (sAudioDeviceManager == null) {
            sAudioDeviceManager = new StandInAudioDeviceManager();
        }
        return sAudioDeviceManager;
    }

    /**
     * Stand-in only: the VoIP service behind the SDK, told of every call that ends, as the real
     * service reports calls to the operator's backend. The backend stand-in sets it.
     */
    public interface Cloud {
        /** customData as the app set it (outgoing), or the incoming call's headers; connectedMillis 0 if never connected. */
        void onCallEnded(boolean outgoing, String number, String customData, java.util.Map<String, String> headers, long connectedMillis);

        /** An outgoing call is placed: 0 lets it through, else the SIP code it fails with (402 no credit, 404 no such number …). */
        default int onCallStarting(String number, String customData) {
            return 0;
        }

        /** The call's rate per minute ("0.05"), as the operator set it for the number; null: none given. */
        default String callRate(boolean outgoing, String number, String customData, java.util.Map<String, String> headers) {
            return null;
        }
    }

    private static volatile Cloud sCloud;

    public static void setCloud(Cloud cloud) {
        sCloud = cloud;
    }

    static void callEnded(boolean outgoing, String number, String customData, java.util.Map<String, String> headers, long connectedMillis) {
        Cloud cloud = sCloud;
        if (cloud != null) {
            cloud.onCallEnded(outgoing, number, customData, headers, connectedMillis);
        }
    }

    static int callStarting(String number, String customData) {
        Cloud cloud = sCloud;
        return cloud != null ? cloud.onCallStarting(number, customData) : 0;
    }

    static String callRate(boolean outgoing, String number, String customData, java.util.Map<String, String> headers) {
        Cloud cloud = sCloud;
        return cloud != null ? cloud.callRate(outgoing, number, customData, headers) : null;
    }

    static void log(String message) {
        ILogListener listener = sLogListener;
        if (listener != null) {
            listener.onLogMessage(com.voximplant.sdk.client.LogLevel.DEBUG, message);
        }
    }
}
