/*
 * One entry of the customer's "sims" list: a number plus a Money balance. Both are mutable through
 * setters.
 */
package com.melrono.model.user.profile.api;

import com.melrono.model.payment.Money;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class SimpleSimCardDto {
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("balance")
    private Money balance;

    /**
     * Builds a new Gson with default settings on each call, so Money is read by plain reflection
     * with no custom adapters.
     */
    public static SimpleSimCardDto fromJson(JsonElement json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SimpleSimCardDto.class);
    }

    public SimpleSimCardDto(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Leaves both msisdn and balance null.
     */
    public SimpleSimCardDto() {};

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Money getBalance() {
        return balance;
    }

    public void setBalance(Money balance) {
        this.balance = balance;
    }
}
