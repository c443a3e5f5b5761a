/*
 * Keeps the club service catalog in the local database as a NetworkResource. fetchData gets the
 * category list from the catalog API. saveData turns it into category, service and membership
 * level entities and replaces the stored catalog in one transaction. loadData reads the categories
 * back with their services through the DAO, and deleteData removes all categories. Refresh timing
 * and state records use the NetworkResourceStateDao under one fixed resource id.
 */
package com.melrono.model.drimclub.catalog.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.catalog.api.ClubServiceDto;
import com.melrono.model.drimclub.catalog.api.DrimClubCatalogApi;
import com.melrono.model.drimclub.catalog.api.ServiceCategoryDto;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

public class ServiceCatalogNetworkResource extends NetworkResource<List<ServiceCategoryDto>, ServiceCatalog> {

    private DrimClubCatalogApi mApi;

    private MainDatabase mMainDatabase;


    public ServiceCatalogNetworkResource(DrimClubCatalogApi api, MainDatabase mainDatabase) {
        this.mApi = api;
        this.mMainDatabase = mainDatabase;
        // Called after both fields are set, so any override it reaches can already use
        // mMainDatabase.
        loadInitialState();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected ServiceCatalog loadData() {
        return new ServiceCatalog(mMainDatabase.getServiceCatalogDao().getCategoriesWithServices());
    }

    @Override
    public long getUpdatePeriod() {
        // Fifteen minutes expressed in milliseconds: 15 × 60 × 1000 = 900000.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<List<ServiceCategoryDto>> fetchData() {
        return mApi.getServicesCatalog();
    }

    @Override
    protected Completable saveData(List<ServiceCategoryDto> response) {
        // Conversion and writes run only when the Completable is subscribed, not when saveData is
        // called.
        return Completable.fromAction(() -> {
            List<ServiceCategory> categoriesList = new ArrayList<>();
            List<ClubService> servicesList = new ArrayList<>();
            List<MembershipLevel> membershipLevelList = new ArrayList<>();

            for (ServiceCategoryDto item : response) {
                ServiceCategory category = new ServiceCategory(item);
                categoriesList.add(category);

                for (ClubServiceDto serviceDto : item.getServices()) {
                    // One MembershipLevel is added per service, so a level shared by several
                    // services appears in the list more than once.
                    MembershipLevel minimalLevel = new MembershipLevel(serviceDto.getMinimalLevel());
                    membershipLevelList.add(minimalLevel);
                    ClubService service = new ClubService(category, minimalLevel, serviceDto);
                    servicesList.add(service);
                }
            }
            // The delete and the three saves commit together or not at all. Levels and categories
            // are written before the services that reference them.
            mMainDatabase.runInTransaction(() -> {
                mMainDatabase.getServiceCatalogDao().deleteCategories();
                mMainDatabase.getMembershipDao().saveMembershipLevels(membershipLevelList);
                mMainDatabase.getServiceCatalogDao().saveCategories(categoriesList);
                mMainDatabase.getServiceCatalogDao().saveServices(servicesList);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        // Clears only categories through the DAO's delete, inside its own transaction.
        return Completable.fromAction(() ->
                mMainDatabase.runInTransaction(() ->
                        mMainDatabase.getServiceCatalogDao()
                                .deleteCategories()
                )
        );
    }

    @Override
    protected String getResourceId() {
        // Fixed id, so the catalog has a single state record however often it is fetched.
        return "single";
    }

}
