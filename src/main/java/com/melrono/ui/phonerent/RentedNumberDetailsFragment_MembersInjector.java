/*
 * Gives a RentedNumberDetailsFragment its phoneRentProvider by the same steps as the rent-number
 * injector. create wraps the Provider, and injectMembers obtains one value per call and assigns it
 * through injectPhoneRentProvider. That setter can also be called directly with any
 * IPhoneRentProvider.
 */
package com.melrono.ui.phonerent;

import com.melrono.model.phonerent.IPhoneRentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentedNumberDetailsFragment_MembersInjector implements MembersInjector<RentedNumberDetailsFragment> {
  private final Provider<IPhoneRentProvider> phoneRentProvider;

  public RentedNumberDetailsFragment_MembersInjector(
      Provider<IPhoneRentProvider> phoneRentProvider) {
    this.phoneRentProvider = phoneRentProvider;
  }

  public static MembersInjector<RentedNumberDetailsFragment> create(
      Provider<IPhoneRentProvider> phoneRentProvider) {
    return new RentedNumberDetailsFragment_MembersInjector(phoneRentProvider);
  }

  @Override
  public void injectMembers(RentedNumberDetailsFragment instance) {
    injectPhoneRentProvider(instance, phoneRentProvider.get());
  }

  public static void injectPhoneRentProvider(RentedNumberDetailsFragment instance,
      IPhoneRentProvider phoneRentProvider) {
    instance.phoneRentProvider = phoneRentProvider;
  }
}
