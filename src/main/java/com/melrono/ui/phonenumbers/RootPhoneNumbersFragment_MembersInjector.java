/*
 * Fills the six dependency fields of RootPhoneNumbersFragment from Dagger providers. The
 * constructor, or create, keeps one Provider per dependency, and injectMembers asks each provider
 * for a value at the moment of injection and hands it to the matching static setter, which writes
 * straight to a field of the fragment. The setters are public and static, so a single field can
 * also be set by hand without any Provider.
 */
package com.melrono.ui.phonenumbers;

import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.rates.IRatesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootPhoneNumbersFragment_MembersInjector implements MembersInjector<RootPhoneNumbersFragment> {
  /**
   * Each Provider is kept rather than its value, so nothing is fetched until injectMembers runs,
   * and every later call fetches again.
   */
  private final Provider<IPhonePreferencesProvider> phonePreferencesProvider;

  private final Provider<IPhoneRentProvider> phoneRentProvider;

  private final Provider<IPhoneRedirectProvider> phoneRedirectProvider;

  private final Provider<IRatesProvider> ratesProvider;

  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IMainMenuProvider> mainMenuProvider;

  public RootPhoneNumbersFragment_MembersInjector(
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IPhoneRentProvider> phoneRentProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<IRatesProvider> ratesProvider, Provider<IPathGuard> pathGuardProvider,
      Provider<IMainMenuProvider> mainMenuProvider) {
    this.phonePreferencesProvider = phonePreferencesProvider;
    this.phoneRentProvider = phoneRentProvider;
    this.phoneRedirectProvider = phoneRedirectProvider;
    this.ratesProvider = ratesProvider;
    this.pathGuardProvider = pathGuardProvider;
    this.mainMenuProvider = mainMenuProvider;
  }

  /**
   * Builds the same injector as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<RootPhoneNumbersFragment> create(
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IPhoneRentProvider> phoneRentProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<IRatesProvider> ratesProvider, Provider<IPathGuard> pathGuardProvider,
      Provider<IMainMenuProvider> mainMenuProvider) {
    return new RootPhoneNumbersFragment_MembersInjector(phonePreferencesProvider, phoneRentProvider, phoneRedirectProvider, ratesProvider, pathGuardProvider, mainMenuProvider);
  }

  @Override
  public void injectMembers(RootPhoneNumbersFragment instance) {
    // Calls get() once per provider in the order listed, so if a provider throws, injection stops
    // and the fields after it stay unset.
    injectPhonePreferencesProvider(instance, phonePreferencesProvider.get());
    injectPhoneRentProvider(instance, phoneRentProvider.get());
    injectPhoneRedirectProvider(instance, phoneRedirectProvider.get());
    injectRatesProvider(instance, ratesProvider.get());
    injectPathGuard(instance, pathGuardProvider.get());
    injectMainMenuProvider(instance, mainMenuProvider.get());
  }

  public static void injectPhonePreferencesProvider(RootPhoneNumbersFragment instance,
      IPhonePreferencesProvider phonePreferencesProvider) {
    // Writes straight to the fragment's field with no null check, so the field must be visible to
    // this package.
    instance.phonePreferencesProvider = phonePreferencesProvider;
  }

  public static void injectPhoneRentProvider(RootPhoneNumbersFragment instance,
      IPhoneRentProvider phoneRentProvider) {
    instance.phoneRentProvider = phoneRentProvider;
  }

  public static void injectPhoneRedirectProvider(RootPhoneNumbersFragment instance,
      IPhoneRedirectProvider phoneRedirectProvider) {
    instance.phoneRedirectProvider = phoneRedirectProvider;
  }

  public static void injectRatesProvider(RootPhoneNumbersFragment instance,
      IRatesProvider ratesProvider) {
    instance.ratesProvider = ratesProvider;
  }

  public static void injectPathGuard(RootPhoneNumbersFragment instance, IPathGuard pathGuard) {
    // The target field here is named pathGuard, without the Provider suffix the other five fields
    // use.
    instance.pathGuard = pathGuard;
  }

  public static void injectMainMenuProvider(RootPhoneNumbersFragment instance,
      IMainMenuProvider mainMenuProvider) {
    instance.mainMenuProvider = mainMenuProvider;
  }
}
