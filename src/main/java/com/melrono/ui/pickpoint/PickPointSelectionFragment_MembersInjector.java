/*
 * Sets the fragment's two injected fields, the order provider and the location helper, from the
 * providers it is built with. injectMembers fetches one instance from each provider per call.
 */
package com.melrono.ui.pickpoint;

import com.melrono.model.order.IOrderProvider;
import com.melrono.utils.location.ILocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickPointSelectionFragment_MembersInjector implements MembersInjector<PickPointSelectionFragment> {
  private final Provider<IOrderProvider> mOrderProvider;

  private final Provider<ILocationHelper> mLocationHelperProvider;

  public PickPointSelectionFragment_MembersInjector(
      Provider<IOrderProvider> mOrderProvider, Provider<ILocationHelper> mLocationHelperProvider) {
    this.mOrderProvider = mOrderProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  public static MembersInjector<PickPointSelectionFragment> create(
      Provider<IOrderProvider> mOrderProvider, Provider<ILocationHelper> mLocationHelperProvider) {
    return new PickPointSelectionFragment_MembersInjector(mOrderProvider, mLocationHelperProvider);
  }

  /**
   * Each call asks each provider for an instance, so whether the fragment gets a shared or a fresh
   * object depends on that provider.
   */
  @Override
  public void injectMembers(PickPointSelectionFragment instance) {
    injectMOrderProvider(instance, mOrderProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields directly, which is why those
   * injected fields are not private.
   */
  public static void injectMOrderProvider(
      PickPointSelectionFragment instance, IOrderProvider mOrderProvider) {
    instance.mOrderProvider = mOrderProvider;
  }

  public static void injectMLocationHelper(
      PickPointSelectionFragment instance, ILocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
