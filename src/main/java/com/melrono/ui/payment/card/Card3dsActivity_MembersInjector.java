/*
 * Supplies a Card3dsActivity with its config and current user from Dagger providers. injectMembers
 * takes one value from each provider and assigns it through the static setters.
 */
package com.melrono.ui.payment.card;

import com.melrono.config.IConfig;
import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Card3dsActivity_MembersInjector implements MembersInjector<Card3dsActivity> {

  private final Provider<IConfig> mConfigProvider;

  private final Provider<User> mCurrentUserProvider;

  public Card3dsActivity_MembersInjector(Provider<IConfig> mConfigProvider,
      Provider<User> mCurrentUserProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<Card3dsActivity> create(Provider<IConfig> mConfigProvider,
      Provider<User> mCurrentUserProvider) {
    return new Card3dsActivity_MembersInjector(mConfigProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(Card3dsActivity instance) {
    injectMConfig(instance, mConfigProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMConfig(Card3dsActivity instance, IConfig mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMCurrentUser(Card3dsActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
