package com.melrono.model.supportchat;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.melrono.core.BaseApplication;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.preferences.IUserPreferenceProvider;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

/**
 * Unread support replies as the chat SDK counts them, kept in the user preferences.
 */
public class UnreadMessagesCountNetworkResource extends NetworkResource<Integer, Integer> {

    private final NetworkResourceStateDao mNetworkResourceStateDao;
    private final IUserPreferenceProvider mPreferenceProvider;

    public UnreadMessagesCountNetworkResource(NetworkResourceStateDao networkResourceStateDao,
                                              IUserPreferenceProvider preferenceProvider) {
        mNetworkResourceStateDao = networkResourceStateDao;
        mPreferenceProvider = preferenceProvider;

        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mNetworkResourceStateDao;
    }

    @Override
    protected String getResourceId() {
        return "single";
    }

    @Override
    protected Integer loadData() {
        return mPreferenceProvider.getUnreadMessagesAmount();
    }

    @Override
    public long getUpdatePeriod() {
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<Integer> fetchData() {
        return FreshchatManager.initialize()
                .andThen(Single.<Integer>create(emitter ->
                        Freshchat.getInstance(BaseApplication.getContext()).getUnreadCountAsync((status, unreadCount) -> {
                            if (status == FreshchatCallbackStatus.STATUS_SUCCESS) {
                                emitter.onSuccess(unreadCount);
                            } else {
                                emitter.onError(new IllegalStateException("Unread count not available: " + status));
                            }
                        })));
    }

    @Override
    protected Completable saveData(Integer data) {
        return Completable.fromAction(() -> mPreferenceProvider.setUnreadMessagesAmount(data));
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mPreferenceProvider.setUnreadMessagesAmount(0));
    }
}
