/*
 * Fills the two injected fields of a SimCardInfoFragment from Dagger providers. The constructor or
 * create stores the providers, and injectMembers fetches one value from each and passes it to the
 * static setters, which assign the fragment fields directly.
 */
package com.melrono.ui.simcard;

import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimCardInfoFragment_MembersInjector implements MembersInjector<SimCardInfoFragment> {
    private final Provider<IUserProvider> mUserProvider;

    private final Provider<IAbTestingProvider> mAbTestingProvider;

    public SimCardInfoFragment_MembersInjector(Provider<IUserProvider> mUserProvider, Provider<IAbTestingProvider> mAbTestingProvider) {
        this.mUserProvider = mUserProvider;
        this.mAbTestingProvider = mAbTestingProvider;
    }

    public static MembersInjector<SimCardInfoFragment> create(Provider<IUserProvider> mUserProvider, Provider<IAbTestingProvider> mAbTestingProvider) {
        return new SimCardInfoFragment_MembersInjector(mUserProvider, mAbTestingProvider);
    }

    /**
     * SimCardInfoFragment.onCreate relies on this having run through its component, because
     * onCreateView reads the A/B testing field straight away.
     */
    @Override
    public void injectMembers(SimCardInfoFragment instance) {
        injectMUserProvider(instance, mUserProvider.get());
        injectMAbTestingProvider(instance, mAbTestingProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment field must stay visible from this package.
     */
    public static void injectMUserProvider(SimCardInfoFragment instance, IUserProvider mUserProvider) {
        instance.mUserProvider = mUserProvider;
    }

    public static void injectMAbTestingProvider(SimCardInfoFragment instance, IAbTestingProvider mAbTestingProvider) {
        instance.mAbTestingProvider = mAbTestingProvider;
    }
}
