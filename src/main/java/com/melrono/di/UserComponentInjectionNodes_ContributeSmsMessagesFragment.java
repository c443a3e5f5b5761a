package com.melrono.di;

import com.melrono.ui.SmsMessagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeSmsMessagesFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeSmsMessagesFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeSmsMessagesFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under SmsMessagesFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(SmsMessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsMessagesFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface SmsMessagesFragmentSubcomponent extends AndroidInjector<SmsMessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsMessagesFragment> {}
  }
}
