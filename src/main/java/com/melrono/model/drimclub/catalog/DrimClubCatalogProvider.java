/*
 * Gives access to the club service catalog. It owns one ServiceCatalogNetworkResource built over a
 * catalog API for the given user, reads single services straight from the database, and filters
 * catalog services by type. findClubServices prefers the catalog the resource already holds and
 * triggers an update through it only when that catalog is missing or has no categories.
 */
package com.melrono.model.drimclub.catalog;

import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.catalog.api.DrimClubCatalogApi;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.catalog.storage.ClubServiceWithDependencies;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalog;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalogNetworkResource;
import com.melrono.model.drimclub.catalog.storage.ServiceCategoryWithServices;
import com.melrono.model.drimclub.catalog.storage.ServiceType;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.PeriodDeserializer;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Period;

public class DrimClubCatalogProvider extends BaseProvider implements IDrimClubCatalogProvider {

    private final User mUser;
    private final IServerApiProvider mServerApiProvider;
    private final MainDatabase mMainDatabase;
    private DrimClubCatalogApi mApi;
    /** Каталог клуба */
    private ServiceCatalogNetworkResource mServiceCatalogNetworkResource;

    public DrimClubCatalogProvider(User user, IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        mUser = user;
        mServerApiProvider = serverApiProvider;
        mMainDatabase = mainDatabase;

        // Registering PeriodDeserializer lets Joda Period values in catalog responses be parsed;
        // the resource below is created with this API, so the API must be built first.
        mApi = serverApiProvider.createApi(DrimClubCatalogApi.class, user,
            new GsonBuilder()
                .registerTypeAdapter(Period.class, new PeriodDeserializer()));

        mServiceCatalogNetworkResource = new ServiceCatalogNetworkResource(mApi, mainDatabase);
    }

    @Override
    public ServiceCatalogNetworkResource getCatalogNetworkResource() {
        return mServiceCatalogNetworkResource;
    }

    @Override
    public Single<ClubServiceWithDependencies> loadClubService(String serviceId) {
        // fromCallable defers the database read until subscription; a missing service becomes an
        // error of the Single rather than a null value.
        return Single.fromCallable(() -> {
            ClubServiceWithDependencies service = mMainDatabase.getServiceCatalogDao().getService(serviceId);
            if (service == null) {
                throw new Exception("Service not found: " + serviceId);
            }
            return service;
        });
    }

    @Override
    public Single<List<ClubService>> findClubServices(ServiceType serviceType) {
        // The cached catalog is read when this method is called, not when the returned Single is
        // subscribed, so the path below is chosen at call time.
        ServiceCatalog currentData = getCatalogNetworkResource().getCurrentData();
        Single<ServiceCatalog> loadCatalogSingle;

        // Cached data is used only when it has at least one category; a null catalog, a null list
        // or an empty list all take the update path.
        if(currentData != null && currentData.getCategories() != null && currentData.getCategories().size() > 0) {
            loadCatalogSingle = Single.just(currentData);
        } else {
            // The update path is subscribed on the network scheduler; the cached path has no
            // subscribeOn and emits on the subscriber's thread.
            loadCatalogSingle = getCatalogNetworkResource().updateIfNeeded().map(NetworkResourceSnapshot::getData)
                .subscribeOn(MainSchedulers.getNetworkScheduler());
        }

        // Example: category A holds services of types X and Y, category B one of type X; asking
        // for X returns A's X service and then B's, in catalog order.
        return loadCatalogSingle.map(catalog -> {
            List<ClubService> list = new ArrayList<>();
            for (ServiceCategoryWithServices category : catalog.getCategories()) {
                for (ClubService service : category.getServices()) {
                    if(service.getType() == serviceType) {
                        list.add(service);
                    }
                }
            }
            // No match is reported as an error of the Single, so callers never receive an empty
            // list.
            if(list.size() == 0) {
                throw new RuntimeException("Cannot find service with type: " + serviceType);
            }
            return list;
        });
    }
}
