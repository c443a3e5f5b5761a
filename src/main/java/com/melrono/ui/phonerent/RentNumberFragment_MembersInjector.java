/*
 * Injects a RentNumberFragment's phoneRentProvider field. The Provider passed to create is held,
 * and each injectMembers call gets a value from it and stores it through the static setter. The
 * field name has no m prefix, unlike the phone redirect screens.
 */
package com.melrono.ui.phonerent;

import com.melrono.model.phonerent.IPhoneRentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentNumberFragment_MembersInjector implements MembersInjector<RentNumberFragment> {
  private final Provider<IPhoneRentProvider> phoneRentProvider;

  public RentNumberFragment_MembersInjector(Provider<IPhoneRentProvider> phoneRentProvider) {
    this.phoneRentProvider = phoneRentProvider;
  }

  public static MembersInjector<RentNumberFragment> create(
      Provider<IPhoneRentProvider> phoneRentProvider) {
    return new RentNumberFragment_MembersInjector(phoneRentProvider);
  }

  @Override
  public void injectMembers(RentNumberFragment instance) {
    injectPhoneRentProvider(instance, phoneRentProvider.get());
  }

  public static void injectPhoneRentProvider(RentNumberFragment instance,
      IPhoneRentProvider phoneRentProvider) {
    instance.phoneRentProvider = phoneRentProvider;
  }
}
