package com.melrono.model.supportchat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenProvider;

import timber.log.Timber;

/**
 * Support chat through the Freshchat SDK. Replies come as pushes, so the SDK gets the push token.
 */
public class ChatProvider extends BaseProvider implements IChatProvider {

    private final IUserPreferenceProvider mPreferenceProvider;
    private final IPushTokenProvider mPushTokenProvider;
    private final UnreadMessagesCountNetworkResource mUnreadMessagesCountNetworkResource;

    public ChatProvider(IUserPreferenceProvider preferenceProvider,
                        IUserProvider userProvider,
                        MainDatabase mainDatabase,
                        IPushTokenProvider pushTokenProvider,
                        User user) {
        mPreferenceProvider = preferenceProvider;
        mPushTokenProvider = pushTokenProvider;
        mUnreadMessagesCountNetworkResource = new UnreadMessagesCountNetworkResource(
                mainDatabase.getNetworkResourceStateDao(), preferenceProvider);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        disposeOnDestroy(FreshchatManager.initialize()
                .andThen(mPushTokenProvider.getPushTokenObservable())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(token -> {
                    if (token.isPresent()) {
                        Freshchat.getInstance(BaseApplication.getContext()).setPushRegistrationToken(token.get());
                    }
                }, e -> Timber.e(e, "Failed to pass the push token to the chat")));
    }

    @Override
    public UnreadMessagesCountNetworkResource getUnreadMessagesCountNetworkResource() {
        return mUnreadMessagesCountNetworkResource;
    }

    @Override
    public void openSupportChat(Context context, @Nullable String tag, @Nullable String message) {
        disposeOnDestroy(FreshchatManager.initialize()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() -> {
                    if (!TextUtils.isEmpty(message)) {
                        Freshchat.sendMessage(context, new FreshchatMessage().setTag(tag).setMessage(message));
                    }
                    Freshchat.showConversations(context);
                }, e -> Timber.e(e, "Failed to open the support chat")));
    }

    @Override
    public void resetSupportChat(Context context) {
        Freshchat.resetUser(context);
        mPreferenceProvider.setUnreadMessagesAmount(0);
    }
}
