/*
 * Supplies an IStaticPreferenceProvider to Dagger. Each get() asks the Context provider for the
 * application context, passes it to MainModule.preferenceProvider, and rejects a null result.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.model.preferences.IStaticPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_PreferenceProviderFactory implements Factory<IStaticPreferenceProvider> {
  private final MainModule module;

  private final Provider<Context> applicationContextProvider;

  public MainModule_PreferenceProviderFactory(MainModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IStaticPreferenceProvider get() {
    // The Context is read from its provider on every call, not when the factory is built, so each
    // get() uses whatever the context provider returns at that moment.
    return preferenceProvider(module, applicationContextProvider.get());
  }

  public static MainModule_PreferenceProviderFactory create(MainModule module,
      Provider<Context> applicationContextProvider) {
    return new MainModule_PreferenceProviderFactory(module, applicationContextProvider);
  }

  public static IStaticPreferenceProvider preferenceProvider(MainModule instance,
      Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing preference provider fails here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.preferenceProvider(applicationContext));
  }
}
