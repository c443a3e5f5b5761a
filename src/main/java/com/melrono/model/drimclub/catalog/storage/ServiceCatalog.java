/*
 * Holds the catalog as a list of categories with their services, keeping the list reference that
 * was passed in.
 */
package com.melrono.model.drimclub.catalog.storage;

import java.util.List;

public class ServiceCatalog {

    private List<ServiceCategoryWithServices> mCategories;

    public ServiceCatalog(List<ServiceCategoryWithServices> categories) {
        mCategories = categories;
    }

    public List<ServiceCategoryWithServices> getCategories() {
        return mCategories;
    }

}
