/*
 * Builds one InternetPackageApi for the given user, with a Gson builder that can decode Joda
 * Period values, and hands that same client to the list resource it creates, so listing and
 * activation use one connection setup. activatePackage sends the package id, then on the database
 * scheduler turns the returned DTOs into InternetPackage entities, saves them and notifies the
 * list resource that its data changed, so list observers learn of an activation.
 */
package com.melrono.model.drimclub.internetpackage;

import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.internetpackage.api.ActivatePackageRequest;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageApi;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageDto;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackagesListNetworkResource;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.PeriodDeserializer;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Period;

/**
 * Provides user paid Internet packages.
 * Creates the InternetPackagesListNetworkResource.
 */
public class InternetPackageProvider extends BaseProvider implements IInternetPackageProvider {

    private final User mUser;
    private final IServerApiProvider mServerApiProvider;
    private final MainDatabase mMainDatabase;

    /**
     * Created once in the constructor and shared by the list resource and activatePackage.
     */
    private InternetPackageApi mApi;
    private InternetPackagesListNetworkResource mInternetPackagesListNetworkResource;

    public InternetPackageProvider(User user, IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        mUser = user;
        mServerApiProvider = serverApiProvider;
        mMainDatabase = mainDatabase;

        // The Period adapter is registered because InternetPackageDto stores its duration as a
        // Joda Period, which Gson has no built-in adapter for.
        mApi = serverApiProvider.createApi(
                InternetPackageApi.class,
                user,
                new GsonBuilder().registerTypeAdapter(Period.class, new PeriodDeserializer())
        );

        mInternetPackagesListNetworkResource = new InternetPackagesListNetworkResource(mApi, mainDatabase);
    }

    /**
     * Returns internet packages list network resource.
     */
    public InternetPackagesListNetworkResource getInternetPackagesListNetworkResource() {
        return mInternetPackagesListNetworkResource;
    }

    /**
     * Activates paid internet package for user
     * @param internetPackage paid product
     */
    public Single<InternetPackage> activatePackage(final InternetPackage internetPackage) {
        // The request runs on the network scheduler, and observeOn moves the map step to the
        // database scheduler, so the DAO write below does not run on the network thread.
        return mApi.activatePackage(new ActivatePackageRequest(internetPackage.getId()))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .map(response -> {
                    // A false result or an empty package list is turned into a
                    // ServerErrorException with UNKNOWN_ERROR, which the Single emits as its
                    // error.
                    if (response.isResult() && response.getPackages().size() > 0) {
                        List<InternetPackage> internetPackages = new ArrayList<>();
                        for (InternetPackageDto internetPackageDto : response.getPackages()) {
                            internetPackages.add(new InternetPackage(internetPackageDto));
                        }

                        // Saving comes before the notification so that anything the notification
                        // triggers finds the new rows already stored.
                        mMainDatabase.getInternetPackageDao().saveInternetPackages(internetPackages);
                        mInternetPackagesListNetworkResource.notifyDataChanged();

                        // Only the first package is emitted; a response with two packages saves
                        // both but returns the first.
                        return internetPackages.get(0);
                    } else {
                        throw new ServerErrorException(new ServerError(ServerErrorType.UNKNOWN_ERROR));
                    }
                });
    }

}
