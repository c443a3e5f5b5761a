/*
 * Fills the three injected fields of AuthPinActivity from Providers. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers asks each provider for a
 * value and passes it to the matching static setter. The setters assign the package-visible fields
 * directly, which works only because this class shares the activity's package.
 */
package com.melrono.ui.pincode;

import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPinActivity_MembersInjector implements MembersInjector<AuthPinActivity> {
    private final Provider<IPinCodeProvider> mPinCodeProvider;

    private final Provider<IUserProvider> mUserProvider;

    private final Provider<IAuthorizationProvider> mAuthorizationProvider;

    public AuthPinActivity_MembersInjector(
            Provider<IPinCodeProvider> mPinCodeProvider,
            Provider<IUserProvider> mUserProvider,
            Provider<IAuthorizationProvider> mAuthorizationProvider) {
        this.mPinCodeProvider = mPinCodeProvider;
        this.mUserProvider = mUserProvider;
        this.mAuthorizationProvider = mAuthorizationProvider;
    }

    public static MembersInjector<AuthPinActivity> create(
            Provider<IPinCodeProvider> mPinCodeProvider,
            Provider<IUserProvider> mUserProvider,
            Provider<IAuthorizationProvider> mAuthorizationProvider) {
        return new AuthPinActivity_MembersInjector(
                mPinCodeProvider, mUserProvider, mAuthorizationProvider);
    }

    @Override
    public void injectMembers(AuthPinActivity instance) {
        // Fields are set in the order pin code, user, authorization. Each get call happens at
        // injection time, so a provider that throws leaves the later fields unset.
        injectMPinCodeProvider(instance, mPinCodeProvider.get());
        injectMUserProvider(instance, mUserProvider.get());
        injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
    }

    public static void injectMPinCodeProvider(
            AuthPinActivity instance, IPinCodeProvider mPinCodeProvider) {
        instance.mPinCodeProvider = mPinCodeProvider;
    }

    public static void injectMUserProvider(
            AuthPinActivity instance, IUserProvider mUserProvider) {
        instance.mUserProvider = mUserProvider;
    }

    public static void injectMAuthorizationProvider(
            AuthPinActivity instance, IAuthorizationProvider mAuthorizationProvider) {
        instance.mAuthorizationProvider = mAuthorizationProvider;
    }
}
