/*
 * Contract for the club catalog provider: it exposes the catalog resource and returns either a
 * single service or the services of one type as RxJava Singles.
 */
package com.melrono.model.drimclub.catalog;

import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.catalog.storage.ClubServiceWithDependencies;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalogNetworkResource;
import com.melrono.model.drimclub.catalog.storage.ServiceType;

import io.reactivex.Single;

import java.util.List;

public interface IDrimClubCatalogProvider {
    /** Получить каталог клубных услуг */
    ServiceCatalogNetworkResource getCatalogNetworkResource();

    /** Загрузить клубную услугу */
    Single<ClubServiceWithDependencies> loadClubService(String serviceId);

    /** Найти услуги заданного типа */
    Single<List<ClubService>> findClubServices(ServiceType serviceType);

}
