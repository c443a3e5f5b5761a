/*
 * Keeps the server's copy of the push token in step with the device token. Each token seen is
 * compared with the one in user preferences, first at construction and then from the provider's
 * stream on the UI thread. A new token is stored, marked unsent and posted. Only one send runs at
 * a time, and the sent flag turns true only on success, so a failed send is tried again on the
 * next checkTokenSynchronized call.
 */
package com.melrono.push.token;

import android.text.TextUtils;

import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.api.PushTokenApi;
import com.melrono.push.token.api.SendPushTokenRequest;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class PushTokenSynchronizer
    extends BaseProvider
    implements IPushTokenSynchronizer
{
    private final IPushTokenProvider mTokenProvider;
    private final IUserPreferenceProvider mUserPreferenceProvider;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;
    private final IConfig mConfig;
    private PushTokenApi mApi;
    /**
     * Non-null while a send is in flight; doFinally clears it so the next check can start another
     * send.
     */
    private Disposable mSynchronizationOperation;

    public PushTokenSynchronizer(
        IPushTokenProvider tokenProvider,
        IUserPreferenceProvider userPreferenceProvider,
        IServerApiProvider serverApiProvider,
        User currentUser,
        IConfig config)
    {
        mTokenProvider = tokenProvider;
        mUserPreferenceProvider = userPreferenceProvider;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;
        mConfig = config;
        mApi = mServerApiProvider.createApi(PushTokenApi.class, mCurrentUser);
        // The current token is checked right away, before onCreate subscribes to changes.
        checkTokenChanged(mTokenProvider.getPushToken());
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();

        // The subscription is disposed along with this provider through disposeOnDestroy.
        disposeOnDestroy(mTokenProvider
            .getPushTokenObservable()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe(optional ->
            {
                // Empty Optionals are ignored rather than clearing the stored token.
                if (optional.isPresent())
                    checkTokenChanged(optional.get());
            }));
    }

    private void checkTokenChanged(String token)
    {
        // TextUtils.equals treats two nulls as equal, so a missing token with nothing stored
        // changes nothing.
        if (!TextUtils.equals(mUserPreferenceProvider.getPushToken(), token))
        {
            mUserPreferenceProvider.setPushToken(token);
            // The token is marked unsent before sending, so an interrupted send is tried again
            // later.
            mUserPreferenceProvider.setPushTokenSent(false);
            checkTokenSynchronized();
        }
    }

    @Override
    public void checkTokenSynchronized()
    {
        // Returns early while a send is already running.
        if (mSynchronizationOperation != null)
            return;

        String token = mUserPreferenceProvider.getPushToken();

        // Nothing is sent when the token is already marked sent or is null or empty.
        if (!mUserPreferenceProvider.isPushTokenSent() && !TextUtils.isEmpty(token))
        {
            String application = mConfig.getStringConstant(SharedConfigConstants.APP);
            // The main application is sent without an application name
            if(application.equals("melrono"))
                application = null;
            // ignoreElement drops the response body, because only success or failure matters here.
            mSynchronizationOperation = mApi.sendPushToken(new SendPushTokenRequest(token, application))
                .ignoreElement()
                .doFinally(() -> mSynchronizationOperation = null)
                .subscribe(
                    () ->
                    {
                        Timber.d("Push token sent to server");
                        mUserPreferenceProvider.setPushTokenSent(true);
                    },
                    e ->
                    {
                        // On failure the sent flag stays false, so a later call sends again.
                        Timber.e(e, "Failed to send the token to server");
                    });
        }
    }
}
