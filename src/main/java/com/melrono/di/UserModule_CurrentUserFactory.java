package com.melrono.di;

import com.melrono.model.user.profile.storage.User;

import dagger.internal.Factory;

/**
 * Supplies User by calling UserModule.currentUser on every get(). Without a signed-in user the
 * module returns null, and that null is passed through unchecked.
 */
public final class UserModule_CurrentUserFactory implements Factory<User> {
  private final UserModule module;

  public UserModule_CurrentUserFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return currentUser(module);
  }

  public static UserModule_CurrentUserFactory create(UserModule module) {
    return new UserModule_CurrentUserFactory(module);
  }

  public static User currentUser(UserModule instance) {
    return instance.currentUser();
  }
}
