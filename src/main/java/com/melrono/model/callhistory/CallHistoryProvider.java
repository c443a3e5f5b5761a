/*
 * Gives access to the current user's call history. It owns one CallHistoryNetworkResource built
 * from the database and a server API created for that user. It reads single items from the local
 * database and deletes items on the server before removing them locally.
 */
package com.melrono.model.callhistory;

import com.melrono.di.BaseProvider;
import com.melrono.model.callhistory.api.CallHistoryApi;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.model.callhistory.storage.CallHistoryNetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CallHistoryProvider extends BaseProvider implements ICallHistoryProvider {
    private final MainDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;

    private CallHistoryNetworkResource mCallHistoryNetworkResource;
    private CallHistoryApi mApi;

    public CallHistoryProvider(
            MainDatabase database,
            IServerApiProvider serverApiProvider,
            User currentUser
    ) {
        mMainDatabase = database;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;
        mApi = mServerApiProvider.createApi(CallHistoryApi.class, currentUser);

        mCallHistoryNetworkResource = new CallHistoryNetworkResource(database, mApi, currentUser);
    }

    @Override
    public CallHistoryNetworkResource getCallHistoryNetworkResource() {
        return mCallHistoryNetworkResource;
    }

    @Override
    public Single<CallHistoryItem> getCallHistoryItem(long historyItemId) {
        // The lookup runs only when the Single is subscribed, on the subscriber's thread. A
        // missing row becomes an error with the id in its message instead of a null value.
        return Single.fromCallable(() -> {
            CallHistoryItem historyItem = mMainDatabase.getCallHistoryDao().getCallHistoryItem(historyItemId);

            if (historyItem == null) {
                throw new Exception("History items with id " + historyItemId + " not found");
            }

            return historyItem;
        });
    }

    @Override
    public Completable deleteCallHistoryItem(CallHistoryItem item) {
        return mApi.deleteCallHistoryItem(item.getId())
                .ignoreElement()
                .doOnComplete(() -> {
                    mMainDatabase.getCallHistoryDao().deleteCallHistoryItem(item.getId());
                    mCallHistoryNetworkResource.notifyDataChanged();
                });
    }
}
