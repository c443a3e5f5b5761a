/*
 * Registers an AndroidInjector factory for GoogleLoginFragment in the main component's class-keyed
 * factory map. The dispatching injector later picks that factory from the fragment's class and
 * builds a subcomponent to inject it.
 */
package com.melrono.di;

import com.melrono.ui.auth.google.GoogleLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * MainComponentInjectionNodes#contributeGoogleLoginFragment}.
 */
@dagger.Module(subcomponents = MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.class)
public abstract class MainComponentInjectionNodes_ContributeGoogleLoginFragment {
  /**
   * Private constructor: the module is used only through its abstract binding.
   */
  private MainComponentInjectionNodes_ContributeGoogleLoginFragment() {}

  /**
   * Binding into the map under the fragment's class lets the dispatching injector find this
   * factory from the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleLoginFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent is created for each injection, and its factory builds it from the fragment
   * instance.
   */
  @Subcomponent
  public interface GoogleLoginFragmentSubcomponent extends AndroidInjector<GoogleLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleLoginFragment> {}
  }
}
