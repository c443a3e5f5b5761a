/*
 * Keeps the contacts cached in the main database in step with the insurance API, through the hooks
 * that NetworkResource declares. Fetching gets the DTO from the API, saving converts it and
 * replaces the stored contacts in one transaction, and loading reads the stored copy back, which
 * may be null. The resource uses a fixed id and a 30-minute update period.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.insurance.api.ContactsDto;
import com.melrono.model.insurance.api.InsuranceApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class ContactsNetworkResource extends NetworkResource<ContactsDto, Contacts> {
    @NonNull
    private MainDatabase mMainDatabase;
    @NonNull
    private InsuranceApi mApi;

    public ContactsNetworkResource(@NonNull MainDatabase mainDatabase,
                                   @NonNull InsuranceApi api) {
        mMainDatabase = mainDatabase;
        mApi = api;
        // Both fields are assigned before this call, so any hook it reaches already sees the
        // database and API.
        loadInitialState();
    }

    @NonNull
    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Nullable
    @Override
    protected Contacts loadData() {
        return mMainDatabase.getInsuranceDao().getContacts();
    }

    @Override
    public long getUpdatePeriod() {
        // 30 minutes is 1,800,000 ms.
        return Minutes.minutes(30).toStandardDuration().getMillis();
    }

    @NonNull
    @Override
    protected Single<ContactsDto> fetchData() {
        return mApi.getContacts();
    }

    @NonNull
    @Override
    protected Completable saveData(@NonNull ContactsDto response) {
        return Completable.fromAction(() -> {
            // The conversion runs before the transaction. If required rejects the response, the
            // Completable fails and the stored contacts are left untouched.
            Contacts contacts = new Contacts(response);
            // Deleting and saving share one transaction, so a reader never sees the table emptied
            // between the two steps.
            mMainDatabase.runInTransaction(() -> {
                mMainDatabase.getInsuranceDao().deleteContacts();
                mMainDatabase.getInsuranceDao().saveContacts(contacts);
            });
        });
    }

    @NonNull
    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mMainDatabase.getInsuranceDao().deleteContacts());
    }

    @NonNull
    @Override
    protected String getResourceId() {
        // There is only one contacts resource, so its state is kept under a single constant key.
        return "single";
    }
}
