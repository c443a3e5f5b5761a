/*
 * Dagger factory that builds an IFaqProvider from a UserModule and five dependencies: an Android
 * Context, the main and static databases, the server API and the user provider. The constructor or
 * create only stores the Provider handles. Each get() resolves all five in declaration order and
 * passes them to the static faqProvider. That method calls the module and checks the result before
 * returning it.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IFaqProvider by calling UserModule.faqProvider on every get(). The module builds it
 * with or without a signed-in user, so a null result is rejected.
 */
public final class UserModule_FaqProviderFactory implements Factory<IFaqProvider> {
  /**
   * Module whose faqProvider method does the construction; reused by every get().
   */
  private final UserModule module;

  /**
   * Android Context, resolved on each get() like the other handles.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MainDatabase> databaseProvider;

  /**
   * A separate database handle from databaseProvider; both are resolved and passed on each call.
   */
  private final Provider<StaticDatabase> staticDatabaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  /**
   * User dependency, resolved last on each call.
   */
  private final Provider<IUserProvider> userProvider;

  public UserModule_FaqProviderFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<MainDatabase> databaseProvider,
      Provider<StaticDatabase> staticDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IUserProvider> userProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.staticDatabaseProvider = staticDatabaseProvider;
    this.serverApiProvider = serverApiProvider;
    this.userProvider = userProvider;
  }

  @Override
  public IFaqProvider get() {
    // One get() per provider, in the order context, main database, static database, server API,
    // user.
    return faqProvider(module, contextProvider.get(), databaseProvider.get(), staticDatabaseProvider.get(), serverApiProvider.get(), userProvider.get());
  }

  public static UserModule_FaqProviderFactory create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<MainDatabase> databaseProvider,
      Provider<StaticDatabase> staticDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IUserProvider> userProvider) {
    // Stores all five handles without resolving any of them.
    return new UserModule_FaqProviderFactory(module, contextProvider, databaseProvider, staticDatabaseProvider, serverApiProvider, userProvider);
  }

  public static IFaqProvider faqProvider(
      UserModule instance,
      Context context,
      MainDatabase database,
      StaticDatabase staticDatabase,
      IServerApiProvider serverApiProvider,
      IUserProvider userProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // normal return always carries a provider.
    return Preconditions.checkNotNullFromProvides(instance.faqProvider(context, database, staticDatabase, serverApiProvider, userProvider));
  }
}
