/*
 * Session holder for the signed-in user, filled from a login response. Other code reads it to
 * decide login state, demo mode and SIM provider. update merges a response into the existing
 * fields, and the getters supply defaults for missing values.
 */
package com.melrono.model.user.profile.storage;

import android.text.TextUtils;

import com.melrono.model.user.ISession;
import com.melrono.model.user.profile.api.UserResponse;
import com.melrono.utils.SimpleHash;

public class User implements ISession {

    // user id
    private String mEmail;

    private String mToken;
    private String mSelectedMsisdn;
    private String mSelectedCallerId;

    private boolean mTestUser;

    private SimCardProvider mSimCardProvider;

    public User() {
    }

    public User(String id, String token) {
        mEmail = id;
        mToken = token;
    }

    public User(UserResponse userResponse) {
        update(userResponse);
    }

    public void update(UserResponse userResponse) {
        // Token and email are overwritten only by non-empty values, so a response without them
        // keeps the earlier ones.
        if (!TextUtils.isEmpty(userResponse.getToken())) {
            mToken = userResponse.getToken();
        }

        if (!TextUtils.isEmpty(userResponse.getCustomer().getEmail())) {
            mEmail = userResponse.getCustomer().getEmail();
        }

        // The first SIM card becomes the selected one and its number doubles as caller id. With no
        // SIM cards both are cleared, which makes isDemoMode true for a logged-in user.
        if (userResponse.getCustomer().getSimCards() != null
                && userResponse.getCustomer().getSimCards().size() > 0) {
            mSelectedMsisdn = userResponse.getCustomer().getSimCards().get(0).getMsisdn();
            mSelectedCallerId = mSelectedMsisdn;
        } else {
            mSelectedMsisdn = null;
            mSelectedCallerId = null;
        }

        mTestUser = userResponse.getCustomer().isTestUser();
    }

    public String getId() {
        // Hashes the email; an empty or null email hashes the constant "invalid", so all such
        // users share one id.
        return TextUtils.isEmpty(mEmail) ? SimpleHash.sha1("invalid") : SimpleHash.sha1(mEmail);
    }

    public boolean isLoggedIn() {
        return getEmail() != null && getToken() != null;
    }

    public boolean isDemoMode() {
        return isLoggedIn() && TextUtils.isEmpty(getSelectedMsisdn());
    }

    public String getEmail() {
        return mEmail;
    }

    @Override
    public String getToken() {
        return mToken;
    }

    public String getSelectedMsisdn() {
        return mSelectedMsisdn;
    }

    public String getSelectedCallerId() {
        return mSelectedCallerId;
    }

    public SimCardProvider getSimCardProvider() {
        // Falls back to the enum's DEFAULT until setSimCardProvider stores a value.
        return (mSimCardProvider == null) ? SimCardProvider.Companion.getDEFAULT() : mSimCardProvider;
    }

    public void setSimCardProvider(SimCardProvider simCardProvider) {
        mSimCardProvider = simCardProvider;
    }

    public boolean isTestUser() {
        return mTestUser;
    }
}
