// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

public interface IQualityIssueListener {
    void onPacketLoss(ICall call, QualityIssueLevel level, double packetLoss);

    void onLocalVideoDegradation(ICall call, QualityIssueLevel level, int targetWidth, int targetHeight, int actualWidth, int actualHeight);

    void onCodecMismatch(ICall call, QualityIssueLevel level, String sendCodec);

    void onIceDisconnected(ICall call, QualityIssueLevel level);

    void onHighMediaLatency(ICall call, QualityIssueLevel level, double latency);

    void onLowBandwidth(ICall call, QualityIssueLevel level, double actualBitrate, double targetBitrate);

    void onNoAudioSignal(ICall call, QualityIssueLevel level);
}
