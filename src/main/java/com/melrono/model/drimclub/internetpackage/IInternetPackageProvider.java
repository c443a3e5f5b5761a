package com.melrono.model.drimclub.internetpackage;

import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackagesListNetworkResource;

import io.reactivex.Single;

/**
 * Source of the shared package list resource, and activation of a paid package, which updates that
 * resource on success.
 */
public interface IInternetPackageProvider {

    /**
     * Returns internet packages list network resource.
     */
    InternetPackagesListNetworkResource getInternetPackagesListNetworkResource();

    /**
     * Activates paid internet package for user
     * @param internetPackage paid product
     * @return paid internet package
     */
    Single<InternetPackage> activatePackage(InternetPackage internetPackage);
}
