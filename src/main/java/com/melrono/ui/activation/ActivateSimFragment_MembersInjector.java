/*
 * Fills ActivateSimFragment's activation and activation-status fields from two Dagger providers.
 * The constructor or create only stores the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get on each provider and assigns the results directly to the
 * fragment's fields. The static per-field helpers let the same assignments be made one at a time.
 */
package com.melrono.ui.activation;

import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateSimFragment_MembersInjector implements
    MembersInjector<ActivateSimFragment> {
  private final Provider<IActivationProvider> activationProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  public ActivateSimFragment_MembersInjector(Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    this.activationProvider = activationProvider;
    this.activationStatusProvider = activationStatusProvider;
  }

  public static MembersInjector<ActivateSimFragment> create(
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    return new ActivateSimFragment_MembersInjector(activationProvider, activationStatusProvider);
  }

  @Override
  public void injectMembers(ActivateSimFragment instance) {
    // The activation provider is resolved and assigned before the status provider, one get call
    // each per injected fragment.
    injectActivationProvider(instance, activationProvider.get());
    injectActivationStatusProvider(instance, activationStatusProvider.get());
  }

  public static void injectActivationProvider(ActivateSimFragment instance,
      IActivationProvider activationProvider) {
    instance.activationProvider = activationProvider;
  }

  public static void injectActivationStatusProvider(ActivateSimFragment instance,
      IActivationStatusProvider activationStatusProvider) {
    instance.activationStatusProvider = activationStatusProvider;
  }
}
