/*
 * Feeds the paged call history. Pages of DTOs fetched for the user's selected number are converted
 * and written to the CallHistoryItem table with their absolute positions, and the list is read
 * back through the DAO's paging source. The overrides supply the stored maximum position as the
 * current offset, 20 items per page, a five-minute update period and a wipe of all stored calls.
 */
package com.melrono.model.callhistory.storage;

import androidx.paging.DataSource;

import com.melrono.model.base.PagedNetworkResource;
import com.melrono.model.callhistory.api.CallHistoryApi;
import com.melrono.model.callhistory.api.CallHistoryItemDto;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Minutes;

public class CallHistoryNetworkResource extends PagedNetworkResource<CallHistoryItemDto, CallHistoryItem> {

    private User mUser;
    private CallHistoryApi mApi;
    private MainDatabase mDatabase;

    public CallHistoryNetworkResource(MainDatabase database, CallHistoryApi api, User user) {
        mDatabase = database;
        mApi = api;
        mUser = user;

        // Called only after the three fields are assigned; the overrides below read those fields.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected int getCurrentOffset() {
        return mDatabase.getCallHistoryDao().getMaxLoadedIndex();
    }

    @Override
    protected DataSource<Integer, CallHistoryItem> getDataSource() {
        return mDatabase.getCallHistoryDao().getCallHistoryPagingDataSource().create();
    }

    @Override
    protected Single<List<CallHistoryItemDto>> fetchPage(int offset) {
        // In demo mode no request is made and an empty page is returned.
        return mUser.isDemoMode() ? Single.just(Collections.emptyList()) : mApi.getCallHistory(mUser.getSelectedMsisdn(), getPageSize(), offset);
    }

    @Override
    protected Completable savePage(List<CallHistoryItemDto> items, int offset) {
        return Completable.fromAction(() -> {
            List<CallHistoryItem> callHistoryItems = new ArrayList<>();

            // Positions continue from the offset, e.g. offset 20 with three items stores 20, 21
            // and 22.
            int index = offset;
            for (CallHistoryItemDto item : items) {
                callHistoryItems.add(new CallHistoryItem(item, index));
                index++;
            }

            // Clearing and inserting share one transaction, so on the first page the old list and
            // the new one swap together, and a failed insert leaves the old rows in place.
            mDatabase.runInTransaction(() -> {
                // The first page replaces everything stored before
                if (offset == 0) {
                    mDatabase.getCallHistoryDao().deleteCallHistory();
                }

                mDatabase.getCallHistoryDao().saveCallHistory(callHistoryItems);
            });

        });
    }

    @Override
    public long getUpdatePeriod() {
        // Five minutes, which is 300000 milliseconds.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDatabase.getCallHistoryDao().deleteCallHistory());
    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    protected String getResourceId() {
        // A fixed key for this resource's stored state, the same whichever user or number is
        // selected.
        return "single";
    }
}
