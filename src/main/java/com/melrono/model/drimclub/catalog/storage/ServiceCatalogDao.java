/*
 * Synchronous storage contract for the catalog. Categories and services are saved separately and
 * read back either grouped by category or as one service with its dependencies.
 */
package com.melrono.model.drimclub.catalog.storage;

import java.util.List;

public interface ServiceCatalogDao {

    List<ServiceCategoryWithServices> getCategoriesWithServices();

    void saveCategories(List<ServiceCategory> categories);

    void saveServices(List<ClubService> services);

    ClubServiceWithDependencies getService(String serviceId);

    void deleteCategories();

}
