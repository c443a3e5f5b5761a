/*
 * Gson-mapped entry of the charge history returned by PaymentHistoryApi. Flat fields hold the
 * date, rate, service code, charge, amount and country strings. Nested objects carry details of a
 * call, recharge, internet package, VPN subscription, club period or rented number, and each is
 * null when its key is missing. PaymentHistoryItemDtoDeserializer removes any of those nested keys
 * that arrive as JSON primitives before Gson fills this class. The getters only return the stored
 * values and do no conversion.
 */
package com.melrono.model.payment.history.api;

import com.melrono.model.drimclub.internetpackage.api.InternetPackageDto;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PaymentHistoryItemDto {

    @SerializedName("destination")
    private String mDestination;

    @SerializedName("callDate")
    private String mCallDate;

    @SerializedName("rate")
    private long mRate;

    /**
     * Numeric service code kept as received; it is not mapped to a kind of entry here.
     */
    @SerializedName("service")
    private int mServiceCode;

    @SerializedName("specification")
    private String mSpecification;

    @SerializedName("callData")
    private CallDto mCallData;

    @SerializedName("rechargeData")
    private RechargeDto mRechargeData;

    /**
     * Typed with the internet-package DTO from the club package, so JSON under packageData must
     * match that class's shape.
     */
    @SerializedName("packageData")
    private InternetPackageDto mInternetPackageData;

    @SerializedName("vpnData")
    private VpnSubscriptionDto mVpnData;

    @SerializedName("drimclubData")
    private DrimclubDto mDrimclubData;

    @SerializedName("didData")
    private PhoneRentDto mRentNumberData;

    /**
     * Charge and amount are both whole longs with no unit conversion or formatting done here.
     */
    @SerializedName("charge")
    private long mCharge;

    @SerializedName("msisdn")
    private String mMsisdn;

    @SerializedName("destinationCountry")
    private String mDestinationCountry;

    @SerializedName("roamingCountry")
    private String mRoamingCountry;

    @SerializedName("amount")
    private long mAmount;

    /**
     * With a no-arg constructor present, Gson builds instances through it, so keys missing from
     * the JSON leave Java defaults: null for objects and 0 for numbers.
     */
    public PaymentHistoryItemDto() {
    }

    public String getDestination() {
        return mDestination;
    }

    public String getCallDate() {
        return mCallDate;
    }

    public long getRate() {
        return mRate;
    }

    public String getRoamingCountry() {
        return mRoamingCountry;
    }

    public int getServiceCode() {
        return mServiceCode;
    }

    public String getSpecification() {
        return mSpecification;
    }

    public long getCharge() {
        return mCharge;
    }

    public String getDestinationCountry() {
        return mDestinationCountry;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public long getAmount() {
        return mAmount;
    }

    public CallDto getCallData() {
        return mCallData;
    }

    public RechargeDto getRechargeData() {
        return mRechargeData;
    }

    public InternetPackageDto getInternetPackageData() {
        return mInternetPackageData;
    }

    public DrimclubDto getDrimclubData() {
        return mDrimclubData;
    }

    public VpnSubscriptionDto getVpnData() {
        return mVpnData;
    }

    public PhoneRentDto getRentNumberData() {
        return mRentNumberData;
    }
}
