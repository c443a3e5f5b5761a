/*
 * Maps the customer object of a user-info response: Gson fills each field from the JSON key in its
 * @SerializedName by reflection, and callers read the values through getters. getStatus falls back
 * to REGISTERED when the server sends no status. Only the passport state, passport expiry and
 * activation errors can be overwritten after parsing.
 */
package com.melrono.model.user.profile.api;

import android.text.TextUtils;

import com.melrono.model.user.activation.status.api.ActivationErrorListDto;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDto {
    /**
     * Primitive, so a response without "id" leaves it at 0 rather than null.
     */
    @SerializedName("id")
    private long mId;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("middleName")
    private String mMiddleName;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("birthDate")
    private String mBirthday;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("nationality")
    private String mNationality;

    @SerializedName("status")
    private String mStatus;

    /**
     * Stays null, not empty, when the "sims" key is absent.
     */
    @SerializedName("sims")
    private List<SimpleSimCardDto> mSimCards;

    @SerializedName("externalId")
    private String mExternalId;

    /**
     * Primitive flags default to false when their keys are missing.
     */
    @SerializedName("isNew")
    private boolean mNew;

    @SerializedName("isTestUser")
    private boolean mTestUser;

    /**
     * These two keys use snake_case, unlike the camelCase keys above, so they must be spelled
     * exactly as here.
     */
    @SerializedName("passport_state")
    private String mPassportState;

    @SerializedName("passport_expiry")
    private String mPassportExpiry;

    /**
     * The JSON key is "passportValidation". CustomerNetworkResource passes it on to the activation
     * status provider only when it is non-null.
     */
    @SerializedName("passportValidation")
    private ActivationErrorListDto mActivationErrors;

    public long getId() {
        return mId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getNationality() {
        return mNationality;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so "status": "" yields "REGISTERED". Any
     * other string, including one that is not a CustomerStatus name, is returned unchanged.
     */
    public String getStatus() {
        if (TextUtils.isEmpty(mStatus)) {
            return CustomerStatus.REGISTERED.toString();
        }
        return mStatus;
    }

    public List<SimpleSimCardDto> getSimCards() {
        return mSimCards;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public boolean isNew() {
        return mNew;
    }

    public boolean isTestUser() {
        return mTestUser;
    }

    public String getPassportState() {
        return mPassportState;
    }

    public void setPassportState(String passportState) {
        mPassportState = passportState;
    }

    public String getPassportExpiry() {
        return mPassportExpiry;
    }

    public void setPassportExpiry(String passportExpiry) {
        mPassportExpiry = passportExpiry;
    }

    public ActivationErrorListDto getActivationErrors() {
        return mActivationErrors;
    }

    public void setActivationErrors(ActivationErrorListDto activationErrors) {
        mActivationErrors = activationErrors;
    }
}
