/*
 * Parses hand-built history JSON through Gson with PaymentHistoryItemDtoDeserializer, then wraps
 * each DTO in a PaymentHistoryItem and checks the row type it derives. item fills the fields every
 * record shares and appends an optional detail object, so each case differs only by service,
 * specification and extra. The other tests cover call rows whose detail object is unusable or
 * whose roaming country is missing, where the call description is built from the record's own
 * fields.
 */
package com.melrono.model.payment.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrono.core.BaseApplication;
import com.melrono.model.payment.history.api.PaymentHistoryItemDto;
import com.melrono.model.payment.history.api.PaymentHistoryItemDtoDeserializer;
import com.melrono.model.payment.history.storage.PaymentHistoryItem;
import com.melrono.model.payment.history.storage.PaymentHistoryItem.Type;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each kind of charge-history record, read as PaymentHistoryProvider reads it, gets its own row type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaymentHistoryItemTest {
    /**
     * The custom deserializer is registered for the DTO type only, so other types parse with Gson
     * defaults.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(PaymentHistoryItemDto.class, new PaymentHistoryItemDtoDeserializer()).create();

    /**
     * extra is spliced in just before the closing brace, so it must be empty or start with a
     * comma.
     */
    private PaymentHistoryItem item(int service, String specification, String extra) {
        String json = "{\"destination\":\"+3725550101\",\"callDate\":\"2024-5-1 10:0:0\",\"rate\":100,\"service\":" + service
                + ",\"specification\":\"" + specification + "\",\"charge\":10000,\"msisdn\":\"+3725550000\","
                + "\"destinationCountry\":\"EE\",\"roamingCountry\":\"LV\",\"amount\":60" + extra + "}";
        return new PaymentHistoryItem(mGson.fromJson(json, PaymentHistoryItemDto.class), 0);
    }

    @Test
    public void eachRecordKindGetsItsType() {
        // Service 50 appears with three specifications, mapping to club, VPN and OTHER, so the
        // specification string also decides the type, not the service number alone.
        assertEquals(Type.CALL, item(1, "OUTGOING_CALL", ",\"callData\":{\"id\":\"7\",\"from\":\"+3725550000\",\"to\":\"+3725550101\","
                + "\"incoming\":0,\"duration\":60,\"opponentCountry\":\"EE\"}").getType());
        assertEquals(Type.RECHARGE, item(90, "BALANCE_RECHARGE", ",\"rechargeData\":{\"id\":\"r1\",\"card_brand\":\"visa\",\"card_last4\":\"4242\"}").getType());
        assertEquals(Type.RECHARGE_REFERRER, item(92, "REFERRAL_CASHBACK", "").getType());
        assertEquals(Type.DRIMCLUB_SUBSCRIPTION, item(50, "DRIMCLUB_SUBSCRIPTION", "").getType());
        assertEquals(Type.DRIMVPN_SUBSRIPTION, item(50, "VPN_SUBSCRIPTION", "").getType());
        assertEquals(Type.INSURANCE_CASHBACK, item(95, "INSURANCE_CASHBACK_SIM_BALANCE", "").getType());
        assertEquals(Type.INTERNET_PACKAGE_PURCHASE, item(73, "INTERNET_PACKAGE", ",\"packageData\":{\"id\":3,\"name\":\"Europe\",\"size\":1073741824}").getType());
        assertEquals(Type.PHONE_RENT, item(80, "DID_SUBSCRIPTION", ",\"didData\":{\"did\":\"+3725550199\","
                + "\"starts_at\":\"2024-05-01T10:00:00+00:00\",\"ends_at\":\"2024-06-01T10:00:00+00:00\"}").getType());
        assertEquals(Type.SMS, item(11, "SMS_OVER_IP", "").getType());
        assertEquals(Type.INTERNET, item(100, "INTERNET", "").getType());
        assertEquals(Type.IDLE_FEE, item(56, "IDLE_FEE", "").getType());
        assertEquals(Type.OTHER, item(50, "SERVICE", "").getType());
    }

    @Test
    public void aCallRecordWithoutCallDetailsIsRebuiltFromTheRecord() {
        // The server may send the detail object as a plain value; the deserializer drops it.
        PaymentHistoryItem call = item(2, "INCOMING_CALL", ",\"callData\":\"\"");

        assertEquals(Type.CALL, call.getType());
        // INCOMING_CALL makes the call incoming; from is the record's destination and the opponent
        // country is its roamingCountry, LV, not destinationCountry EE.
        assertTrue(call.getCallDescription().getIncoming());
        assertEquals("+3725550101", call.getCallDescription().getFrom());
        assertEquals("LV", call.getCallDescription().getOpponentCountryCode());
    }

    @Test
    public void anIncomingCallRecordWithoutRoamingCountryIsRebuilt() {
        // This record has neither destinationCountry nor roamingCountry, and from must still come
        // from the destination.
        String json = "{\"destination\":\"+3725550101\",\"callDate\":\"2024-5-1 10:0:0\",\"rate\":100,\"service\":2,"
                + "\"specification\":\"INCOMING_CALL\",\"charge\":10000,\"msisdn\":\"+3725550000\",\"amount\":60}";
        PaymentHistoryItem call = new PaymentHistoryItem(mGson.fromJson(json, PaymentHistoryItemDto.class), 0);

        assertEquals("+3725550101", call.getCallDescription().getFrom());
    }
}
