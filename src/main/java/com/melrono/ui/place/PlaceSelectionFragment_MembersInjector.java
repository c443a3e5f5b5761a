/*
 * Fills the location helper and geocoder fields of a PlaceSelectionFragment from two Dagger
 * providers. injectMembers asks each provider for a value once per call and assigns it through the
 * static inject methods. Those static methods can also be called on their own to set a single
 * field.
 */
package com.melrono.ui.place;

import com.melrono.utils.geocoder.IGeocoder;
import com.melrono.utils.location.ILocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceSelectionFragment_MembersInjector implements MembersInjector<PlaceSelectionFragment> {
  private final Provider<ILocationHelper> locationHelperProvider;

  private final Provider<IGeocoder> geocoderProvider;

  public PlaceSelectionFragment_MembersInjector(
      Provider<ILocationHelper> locationHelperProvider, Provider<IGeocoder> geocoderProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static MembersInjector<PlaceSelectionFragment> create(
      Provider<ILocationHelper> locationHelperProvider, Provider<IGeocoder> geocoderProvider) {
    return new PlaceSelectionFragment_MembersInjector(locationHelperProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(PlaceSelectionFragment instance) {
    // The location helper is assigned before the geocoder, and each get() happens only when its
    // own field is being set.
    injectLocationHelper(instance, locationHelperProvider.get());
    injectGeocoder(instance, geocoderProvider.get());
  }

  public static void injectLocationHelper(
      PlaceSelectionFragment instance, ILocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectGeocoder(PlaceSelectionFragment instance, IGeocoder geocoder) {
    instance.geocoder = geocoder;
  }
}
