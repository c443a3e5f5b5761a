/*
 * Keeps a local database copy of the linked phone-number list in step with NumbersApi by filling
 * in the hooks of ListNetworkResource. fetchData pulls the list of DTOs, saveData turns each one
 * into a LinkedNumber and replaces the stored rows, loadData reads the rows back, and deleteData
 * empties them. Both fields are set in the constructor before loadInitialState runs.
 */
package com.melrono.model.phoneredirect.storage;

import com.melrono.model.base.ListNetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.network.responses.ListResponse;
import com.melrono.model.phoneredirect.api.LinkedNumberDto;
import com.melrono.model.phoneredirect.api.NumbersApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class LinkedNumbersListNetworkResource extends ListNetworkResource<LinkedNumberDto, LinkedNumber> {

    private MainDatabase mDatabase;
    private NumbersApi mApi;

    public LinkedNumbersListNetworkResource(MainDatabase database, NumbersApi api) {
        mDatabase = database;
        mApi = api;
        // The database and API fields are assigned first because the overrides below read them, so
        // this call must stay after both assignments.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected List<LinkedNumber> loadData() {
        return mDatabase.getLinkedNumbersDao().getLinkedPhoneNumbers();
    }

    @Override
    public long getUpdatePeriod() {
        // Fifteen minutes expressed in milliseconds: 15 × 60 × 1000 = 900000.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<List<LinkedNumberDto>> fetchData() {
        return mApi.getLinkedNumbers()
                .map(ListResponse::getList);
    }

    @Override
    protected Completable saveData(List<LinkedNumberDto> response) {
        // Nothing runs until the Completable is subscribed. The delete and the insert share one
        // transaction, so a failing insert rolls back the delete. An empty response leaves the
        // table empty.
        return Completable.fromAction(() -> {
            List<LinkedNumber> linkedNumbers = new ArrayList<>(response.size());
            for (LinkedNumberDto linkedNumberDto : response) {
                linkedNumbers.add(new LinkedNumber(linkedNumberDto));
            }
            mDatabase.runInTransaction(() -> {
                mDatabase.getLinkedNumbersDao().deleteLinkedPhoneNumbers();
                mDatabase.getLinkedNumbersDao().saveLinkedPhoneNumbers(linkedNumbers);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mDatabase.getLinkedNumbersDao().deleteLinkedPhoneNumbers());
    }

    @Override
    protected String getResourceId() {
        // A constant id, the same for every instance, because this class manages a single list.
        return "single";
    }
}
