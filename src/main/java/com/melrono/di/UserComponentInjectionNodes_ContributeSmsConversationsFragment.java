package com.melrono.di;

import com.melrono.ui.SmsConversationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeSmsConversationsFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeSmsConversationsFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeSmsConversationsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under SmsConversationsFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(SmsConversationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsConversationsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface SmsConversationsFragmentSubcomponent
      extends AndroidInjector<SmsConversationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsConversationsFragment> {}
  }
}
