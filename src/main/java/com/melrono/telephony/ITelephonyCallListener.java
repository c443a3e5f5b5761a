/*
 * Callbacks that an ITelephonyCall delivers to listeners added through addCallListener: state
 * changes, ringing, connection and audio milestones, the end of the call with its reason, and
 * mute, loudspeaker and cost changes.
 */
package com.melrono.telephony;

import com.melrono.model.payment.Money;

public interface ITelephonyCallListener {

    void onCallStateChanged(ITelephonyCall call, TelephonyCallState newState);

    void onCallRinging(ITelephonyCall call);

    void onCallConnected(ITelephonyCall call);

    void onCallAudioStarted(ITelephonyCall call);

    void onCallOver(ITelephonyCall call, ITelephoneErrorCode reason);

    void onMutedChanged(ITelephonyCall call, boolean isMuted);

    void onLoudspeakersEnabledChanged(ITelephonyCall call, boolean loudspeakersEnabled);

    void onCallCostChanged(ITelephonyCall call, Money newCallCost);
}
