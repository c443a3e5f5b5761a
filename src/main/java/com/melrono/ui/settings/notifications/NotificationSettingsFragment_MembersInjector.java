/*
 * Sets the three injected fields of NotificationSettingsFragment, which are the settings provider,
 * the user provider and the current user. The constructor and create only keep one Provider per
 * field. Each injectMembers call takes a fresh value from each provider in a fixed order and hands
 * it to the matching static setter. The setters assign the fragment's package-visible fields
 * directly, so they can also be called one at a time.
 */
package com.melrono.ui.settings.notifications;

import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.settings.INotificationSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * Supplies the notification settings provider that the fragment's switches, refresh and limit
   * dialog all use.
   */
  private final Provider<INotificationSettingsProvider> mNotificationSettingsProvider;

  private final Provider<IUserProvider> mUserProvider;

  /**
   * The field name differs from the fragment field name mCurrentUser, but it supplies that field
   * through injectMCurrentUser.
   */
  private final Provider<User> mCurrentUserProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<INotificationSettingsProvider> mNotificationSettingsProvider,
      Provider<IUserProvider> mUserProvider, Provider<User> mCurrentUserProvider) {
    this.mNotificationSettingsProvider = mNotificationSettingsProvider;
    this.mUserProvider = mUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<INotificationSettingsProvider> mNotificationSettingsProvider,
      Provider<IUserProvider> mUserProvider, Provider<User> mCurrentUserProvider) {
    return new NotificationSettingsFragment_MembersInjector(mNotificationSettingsProvider, mUserProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // The order is notification settings, user provider, then current user; each get call can
    // return a new instance, depending on how that provider is bound.
    injectMNotificationSettingsProvider(instance, mNotificationSettingsProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMNotificationSettingsProvider(NotificationSettingsFragment instance,
      INotificationSettingsProvider mNotificationSettingsProvider) {
    instance.mNotificationSettingsProvider = mNotificationSettingsProvider;
  }

  public static void injectMUserProvider(NotificationSettingsFragment instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMCurrentUser(NotificationSettingsFragment instance, User mCurrentUser) {
    // Direct field access works only because this class shares the fragment's package and the
    // field is not private.
    instance.mCurrentUser = mCurrentUser;
  }
}
