/*
 * Copies three dependencies into the fields of a ContactsFragment. The constructor or create()
 * stores one Provider per dependency. injectMembers asks each Provider for an instance with get()
 * and passes it to a static setter, which assigns the matching field directly. Each setter can
 * also be called alone to set just that one field.
 */
package com.melrono.ui.insurance.purchased;

import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IMainMenuProvider> mMainMenuProvider;

  public ContactsFragment_MembersInjector(Provider<IInsuranceProvider> mInsuranceProvider,
      Provider<IUserProvider> mUserProvider, Provider<IMainMenuProvider> mMainMenuProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
    this.mUserProvider = mUserProvider;
    this.mMainMenuProvider = mMainMenuProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider, Provider<IUserProvider> mUserProvider,
      Provider<IMainMenuProvider> mMainMenuProvider) {
    return new ContactsFragment_MembersInjector(mInsuranceProvider, mUserProvider, mMainMenuProvider);
  }

  /**
   * Calls get() on every Provider each time it runs, so whether instances are shared across
   * fragments depends on how each Provider is scoped. Fields are written in the order insurance,
   * user, main menu.
   */
  @Override
  public void injectMembers(ContactsFragment instance) {
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMMainMenuProvider(instance, mMainMenuProvider.get());
  }

  /**
   * Plain field assignment, so the fragment field has to be visible from this package.
   */
  public static void injectMInsuranceProvider(ContactsFragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }

  public static void injectMUserProvider(ContactsFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMMainMenuProvider(ContactsFragment instance,
      IMainMenuProvider mMainMenuProvider) {
    instance.mMainMenuProvider = mMainMenuProvider;
  }
}
