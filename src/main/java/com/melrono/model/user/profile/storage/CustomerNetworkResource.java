/*
 * Caches the current customer behind the NetworkResource refresh cycle, with its state kept under
 * the id "currentCustomer" and a 30-minute update period. fetchData calls the user-info endpoint.
 * saveData turns the response into a Customer, updates the in-memory user, replaces the stored row
 * in one transaction, and forwards any passport validation errors. loadData reads the cached row,
 * and deleteData clears it.
 */
package com.melrono.model.user.profile.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.api.UserApi;
import com.melrono.model.user.profile.api.UserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class CustomerNetworkResource extends NetworkResource<UserResponse, Customer> {
    private UserApi mApi;
    private CustomerDao mCustomerDao;
    private IUserProvider mUserProvider;
    private IActivationStatusProvider mActivationStatusProvider;
    private IDatabase mDatabase;

    public CustomerNetworkResource(final IDatabase database,
                                   final UserApi api,
                                   final IUserProvider userProvider,
                                   final IActivationStatusProvider activationStatusProvider) {
        mDatabase = database;
        mCustomerDao = database.getDao(CustomerDao.class);
        mApi = api;
        mUserProvider = userProvider;
        mActivationStatusProvider = activationStatusProvider;

        // Runs after every field is assigned, because the overridden methods below read these
        // fields and any of them called from here would otherwise see null.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected String getResourceId() {
        // Fixed key for this resource's state in NetworkResourceStateDao.
        return "currentCustomer";
    }

    @Override
    protected Customer loadData() {
        return mCustomerDao.getCustomer();
    }

    @Override
    public long getUpdatePeriod() {
        // 30 minutes, returned as 1,800,000 milliseconds.
        return Minutes.minutes(30).toStandardDuration().getMillis();
    }

    @Override
    protected Single<UserResponse> fetchData() {
        return mApi.getUserInfo();
    }

    @Override
    protected Completable saveData(UserResponse userResponse) {
        return Completable.fromAction(() -> {
            // Built first, so a conversion failure aborts before the user or the database is
            // touched.
            Customer customer = new Customer(userResponse.getCustomer());
            mUserProvider.getUser().update(userResponse);
            // The delete and save share one transaction, so a failed save leaves the old row in
            // place. Deleting first also removes a previous customer with a different key, which
            // INSERT OR REPLACE alone would keep.
            mDatabase.runInTransaction(() -> {
                mCustomerDao.deleteCustomer();
                mCustomerDao.saveCustomer(customer);
            });

            // The provider may be passed as null. Errors are forwarded only when the response
            // carries them, so a response without them does not clear earlier ones.
            if (mActivationStatusProvider != null &&
                    userResponse.getCustomer().getActivationErrors() != null) {
                mActivationStatusProvider.setServerActivationErrors(
                        userResponse.getCustomer().getActivationErrors()
                );
            }
        });
    }

    @Override
    protected Completable deleteData() {
        // Deferred: the delete runs only when the Completable is subscribed.
        return Completable.fromAction(() -> mCustomerDao.deleteCustomer());
    }
}
