package com.melrono.di;

import com.melrono.model.user.profile.IUserStorageProvider;

import javax.inject.Inject;

/**
 * Gives code outside the graph (Injector, before any user component exists) the main component's
 * user storage.
 */
public class UserStorageWrapper {

    @Inject
    IUserStorageProvider mUserStorageProvider;

    /**
     * The main component must already be built (Injector.mainComponent() throws otherwise).
     */
    public UserStorageWrapper() {
        Injector.mainComponent().inject(this);
    }

    public IUserStorageProvider getUserStorageProvider() {
        return mUserStorageProvider;
    }
}
