/*
 * Call lifecycle states with a fixed table of allowed moves between them; isTransitionPossible
 * checks a requested move against that table, and any state may move to ERROR.
 */
package com.melrono.telephony;

import java.util.EnumMap;
import java.util.Map;

public enum TelephonyCallState {
    INITIALIZING,
    INCOMING_WAITING_FOR_ANSWER,
    OUTGOING_DIALING,
    IN_CALL,
    OUTGOING_CALL_BUSY,
    ENDED,
    ERROR;

    /**
     * Filled once by the static block below with an entry for every constant, and terminal states
     * get empty arrays, so the lookup in isTransitionPossible never yields null.
     */
    private static Map<TelephonyCallState, TelephonyCallState[]> sPossibleTransitions = new EnumMap<>(TelephonyCallState.class);

    static {
        sPossibleTransitions.put(INITIALIZING, new TelephonyCallState[] {INCOMING_WAITING_FOR_ANSWER, OUTGOING_DIALING});
        sPossibleTransitions.put(INCOMING_WAITING_FOR_ANSWER, new TelephonyCallState[] {IN_CALL, ENDED});
        sPossibleTransitions.put(OUTGOING_DIALING, new TelephonyCallState[] {IN_CALL, OUTGOING_CALL_BUSY, ENDED});
        sPossibleTransitions.put(IN_CALL, new TelephonyCallState[] {ENDED});
        sPossibleTransitions.put(OUTGOING_CALL_BUSY, new TelephonyCallState[0]);
        sPossibleTransitions.put(ENDED, new TelephonyCallState[0]);
        sPossibleTransitions.put(ERROR, new TelephonyCallState[0]);
    }

    public boolean isTransitionPossible(TelephonyCallState toState) {
        // ERROR is reachable from every state, even ERROR itself, without being listed in the
        // table.
        if (toState == ERROR) {
            return true;
        }

        // For example, IN_CALL allows ENDED but not OUTGOING_DIALING.
        TelephonyCallState[] states = sPossibleTransitions.get(this);
        for (TelephonyCallState state : states) {
            if (state == toState) {
                return true;
            }
        }

        return false;
    }
}
