/*
 * Sets the activation provider and the activation status provider on a SelectCountryFragment from
 * two Dagger providers. injectMembers fetches each one with get() and assigns it straight to the
 * fragment's field, activation provider first. The static methods can set either field on its own.
 */
package com.melrono.ui.activation;

import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<IActivationProvider> activationProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  public SelectCountryFragment_MembersInjector(Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    this.activationProvider = activationProvider;
    this.activationStatusProvider = activationStatusProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    return new SelectCountryFragment_MembersInjector(activationProvider, activationStatusProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // A fresh get() per injection means each fragment receives whatever instance the binding's
    // scope yields.
    injectActivationProvider(instance, activationProvider.get());
    injectActivationStatusProvider(instance, activationStatusProvider.get());
  }

  public static void injectActivationProvider(SelectCountryFragment instance,
      IActivationProvider activationProvider) {
    // Assigning the field directly requires it to be visible from this package, so the fragment's
    // field cannot be private.
    instance.activationProvider = activationProvider;
  }

  public static void injectActivationStatusProvider(SelectCountryFragment instance,
      IActivationStatusProvider activationStatusProvider) {
    instance.activationStatusProvider = activationStatusProvider;
  }
}
