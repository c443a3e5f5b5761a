/*
 * Call-quality problems a user can report; each key is the exact string sent in feedback requests.
 */
package com.melrono.telephony.quality

enum class CallQualityProblem(val key: String) {
    NO_AUDIO_FROM_APP("no-audio-from-app"),
    NO_AUDIO_FROM_PSTN("no-audio-from-pstn"),
    INVALID_CALLER_ID("invalid-caller-id"),
    VOICE_INTERRUPTION("voice-interruption"),
    ROBOT_VOICE("robot-voice");
}
