/*
 * Gives a SelectSimTypeFragment its order provider: injectMembers takes one value from the
 * Provider per call and writes it into the fragment's orderProvider field through the static
 * setter.
 */
package com.melrono.ui.order;

import com.melrono.model.order.IOrderProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSimTypeFragment_MembersInjector implements MembersInjector<SelectSimTypeFragment> {
  private final Provider<IOrderProvider> orderProvider;

  public SelectSimTypeFragment_MembersInjector(Provider<IOrderProvider> orderProvider) {
    this.orderProvider = orderProvider;
  }

  public static MembersInjector<SelectSimTypeFragment> create(
      Provider<IOrderProvider> orderProvider) {
    return new SelectSimTypeFragment_MembersInjector(orderProvider);
  }

  @Override
  public void injectMembers(SelectSimTypeFragment instance) {
    injectOrderProvider(instance, orderProvider.get());
  }

  public static void injectOrderProvider(SelectSimTypeFragment instance,
      IOrderProvider orderProvider) {
    instance.orderProvider = orderProvider;
  }
}
