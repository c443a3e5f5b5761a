/*
 * Fills the three injected fields of a MyPassportFragment from Dagger providers. The constructor
 * or create stores the providers, and injectMembers asks each one for a value at call time,
 * passing it to the matching static setter, which writes the fragment field directly. The setters
 * can also be called on their own to set a single field.
 */
package com.melrono.ui.settings.passport;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPassportFragment_MembersInjector implements MembersInjector<MyPassportFragment> {
    private final Provider<IUserProvider> userProvider;

    private final Provider<IActivationStatusProvider> activationStatusProvider;

    private final Provider<IPathGuard> pathGuardProvider;

    public MyPassportFragment_MembersInjector(Provider<IUserProvider> userProvider, Provider<IActivationStatusProvider> activationStatusProvider, Provider<IPathGuard> pathGuardProvider) {
        this.userProvider = userProvider;
        this.activationStatusProvider = activationStatusProvider;
        this.pathGuardProvider = pathGuardProvider;
    }

    public static MembersInjector<MyPassportFragment> create(Provider<IUserProvider> userProvider, Provider<IActivationStatusProvider> activationStatusProvider, Provider<IPathGuard> pathGuardProvider) {
        return new MyPassportFragment_MembersInjector(userProvider, activationStatusProvider, pathGuardProvider);
    }

    /**
     * Each provider's get is called once per injection, in the order user, activation status, then
     * path guard, so a provider that builds new objects gives every fragment its own instance.
     */
    @Override
    public void injectMembers(MyPassportFragment instance) {
        injectUserProvider(instance, userProvider.get());
        injectActivationStatusProvider(instance, activationStatusProvider.get());
        injectPathGuard(instance, pathGuardProvider.get());
    }

    /**
     * Writes the field directly, so MyPassportFragment must keep these fields visible from this
     * package.
     */
    public static void injectUserProvider(MyPassportFragment instance, IUserProvider userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectActivationStatusProvider(MyPassportFragment instance, IActivationStatusProvider activationStatusProvider) {
        instance.activationStatusProvider = activationStatusProvider;
    }

    public static void injectPathGuard(MyPassportFragment instance, IPathGuard pathGuard) {
        instance.pathGuard = pathGuard;
    }
}
