/*
 * Sets the IFingerprintHelper field of a FingerprintFragment from a Provider. injectMembers pulls
 * one instance per call and hands it to the static setter, which assigns the package-visible field
 * directly. The setter can also be called on its own to set just that field.
 */
package com.melrono.ui.pincode;

import com.melrono.model.fingerprint.IFingerprintHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPinActivity_FingerprintFragment_MembersInjector
        implements MembersInjector<AuthPinActivity.FingerprintFragment> {
    private final Provider<IFingerprintHelper> mFingerprintHelperProvider;

    public AuthPinActivity_FingerprintFragment_MembersInjector(
            Provider<IFingerprintHelper> mFingerprintHelperProvider) {
        this.mFingerprintHelperProvider = mFingerprintHelperProvider;
    }

    public static MembersInjector<AuthPinActivity.FingerprintFragment> create(
            Provider<IFingerprintHelper> mFingerprintHelperProvider) {
        return new AuthPinActivity_FingerprintFragment_MembersInjector(mFingerprintHelperProvider);
    }

    @Override
    public void injectMembers(AuthPinActivity.FingerprintFragment instance) {
        // Provider.get runs on each injection, so whether fragments share one helper depends on
        // the binding behind the provider.
        injectMFingerprintHelper(instance, mFingerprintHelperProvider.get());
    }

    public static void injectMFingerprintHelper(
            AuthPinActivity.FingerprintFragment instance,
            IFingerprintHelper mFingerprintHelper) {
        instance.mFingerprintHelper = mFingerprintHelper;
    }
}
