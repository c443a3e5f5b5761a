/*
 * Serializable snapshot of outgoing prices for one prefix, built from a CallCostDto. It scans the
 * rate entries for the OUTGOING_VOIP and OUTGOING_SMS keys and keeps the first match of each. A
 * price stays null when its entry is missing, and the object records its own creation time.
 */
package com.melrono.model.rates.storage;

import android.text.TextUtils;

import com.melrono.model.payment.Money;
import com.melrono.model.rates.api.CallCostDto;
import com.melrono.model.rates.api.RatesEntryDto;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public class CallCost implements Serializable {
    private String mPrefix;

    private Money mVoipRate;

    private Money mSmsRate;

    /**
     * Set from the device clock when the object is created, not from any server value.
     */
    private LocalDateTime mReceivedTime = LocalDateTime.now();

    public CallCost(CallCostDto callCostDto) {
        mPrefix = callCostDto.getPrefix();
        // A null rates wrapper leaves both prices null.
        if (callCostDto.getRates() != null) {
            RatesEntryDto voipEntry = getRatesEntry(callCostDto.getRates().getEntries(),
                    RatesEntry.Key.OUTGOING_VOIP);
            if (voipEntry != null) {
                mVoipRate = voipEntry.getValue();
            }

            RatesEntryDto smsEntry = getRatesEntry(callCostDto.getRates().getEntries(),
                    RatesEntry.Key.OUTGOING_SMS);
            if (smsEntry != null) {
                mSmsRate = smsEntry.getValue();
            }
        }
    }

    private RatesEntryDto getRatesEntry(List<RatesEntryDto> ratesEntries, RatesEntry.Key key) {
        for (RatesEntryDto entry : ratesEntries) {
            // Only the entry key is upper-cased, with Locale.ROOT so device language cannot change
            // the result. For example, a JSON key "outgoing_voip" matches a constant whose
            // toString is "OUTGOING_VOIP". The first match wins.
            if (TextUtils.equals(key.toString(), entry.getKey().toUpperCase(Locale.ROOT))) {
                return entry;
            }
        }

        return null;
    }

    public LocalDateTime getReceivedTime() {
        return mReceivedTime;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public Money getVoipRate() {
        return mVoipRate;
    }

    public Money getSmsRate() {
        return mSmsRate;
    }
}
