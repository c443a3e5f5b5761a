// A stand-in for the Voximplant VoIP SDK (not served by any Maven registry). Only the members the app calls.
package com.voximplant.sdk.client;

public interface IClientLoginListener {
    void onLoginSuccessful(String displayName, AuthParams authParams);

    void onLoginFailed(LoginError reason);

    void onRefreshTokenSuccess(AuthParams authParams);

    void onRefreshTokenFailed(LoginError reason);

    void onOneTimeKeyGenerated(String key);
}
