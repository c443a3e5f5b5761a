// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.call;

public enum QualityIssueLevel {
    NONE, MINOR, MAJOR, CRITICAL
}
