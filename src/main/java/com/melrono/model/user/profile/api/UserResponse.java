/*
 * Wraps the user endpoints' response: the customer object plus a token string.
 */
package com.melrono.model.user.profile.api;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("customer")
    private CustomerDto mCustomer;

    @SerializedName("token")
    private String mToken;

    /**
     * The token comes first here, the opposite of the field declaration order.
     */
    public UserResponse(String token, CustomerDto customer) {
        mToken = token;
        mCustomer = customer;
    }

    public String getToken() {
        return mToken;
    }

    public CustomerDto getCustomer() {
        return mCustomer;
    }
}
