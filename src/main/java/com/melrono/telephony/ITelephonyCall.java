/*
 * Describes one phone call: control actions, mute and loudspeaker toggles, state and both numbers,
 * elapsed time, cost, and registration of ITelephonyCallListener callbacks.
 */
package com.melrono.telephony;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;

import org.joda.time.Duration;

public interface ITelephonyCall {

    /**
     * start, answer and reject can throw ITelephonyCallException; hangup does not.
     */
    void start() throws ITelephonyCallException;

    void hangup();

    void answer() throws ITelephonyCallException;

    void reject() throws ITelephonyCallException;

    void setMuted(boolean muted);

    boolean isMuted();

    void setLoudspeakersEnabled(boolean enabledLoudspeakers);

    boolean isLoudspeakersEnabled();

    TelephonyCallState getCurrentState();

    void sendDTMF(String number);

    boolean isOutgoing();

    PhoneNumber getMyPhoneNumber();

    PhoneNumber getHisPhoneNumber();

    /**
     * Returns a joda Duration, which ActiveCallService splits into whole minutes and the remaining
     * seconds.
     */
    Duration getCallDurationMilliseconds();

    void addCallListener(ITelephonyCallListener listener);

    void removeCallListener(ITelephonyCallListener listener);

    Money getCallCost();

    void setCallCost(Money cost);
}
