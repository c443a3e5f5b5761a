/*
 * Keeps the list of policies in step between the insurance API and the local database, as a
 * ListNetworkResource. The base class calls these hooks: fetchData gets DTOs, saveData replaces
 * the stored rows, loadData reads them back, and getUpdatePeriod sets how long stored data counts
 * as fresh.
 */
package com.melrono.model.insurance.storage;

import com.melrono.model.base.ListNetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.insurance.api.InsuranceApi;
import com.melrono.model.insurance.api.PolicyDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class PoliciesListNetworkResource extends ListNetworkResource<PolicyDto, Policy> {

    private MainDatabase mMainDatabase;
    private InsuranceApi mInsuranceApi;

    public PoliciesListNetworkResource(MainDatabase mainDatabase, InsuranceApi insuranceApi) {
        mMainDatabase = mainDatabase;
        mInsuranceApi = insuranceApi;
        // Called last, after both fields are set, because the base class's state loading goes
        // through getNetworkResourceDao(), which needs mMainDatabase.
        loadInitialState();
    }

    @Override
    protected String getResourceId() {
        // A fixed id, so all instances share one saved state row under this key.
        return "single";
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Override
    public long getUpdatePeriod() {
        // Five minutes expressed in milliseconds: 5 × 60 × 1000 = 300000.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected List<Policy> loadData() {
        return mMainDatabase.getInsuranceDao().getPolicies();
    }

    @Override
    protected Single<List<PolicyDto>> fetchData() {
        return mInsuranceApi.getPoliciesList();
    }

    /**
     * The work runs only when the Completable is subscribed to. All DTOs are turned into Policy
     * objects before the transaction starts, so if one conversion throws, the stored policies are
     * left as they were.
     */
    @Override
    protected Completable saveData(List<PolicyDto> response) {
        return Completable.fromAction(() -> {
            final List<Policy> policies = new ArrayList<>();
            for (PolicyDto dto : response) {
                policies.add(new Policy(dto));
            }

            // The delete and the insert run in one transaction, so they commit together and the
            // table is never left emptied without the new rows.
            mMainDatabase.runInTransaction(() -> {
                mMainDatabase.getInsuranceDao().deletePolicies();
                mMainDatabase.getInsuranceDao().savePolicies(policies);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() -> mMainDatabase.getInsuranceDao().deletePolicies());
    }

}
