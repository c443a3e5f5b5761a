package com.melrono.di;

import com.melrono.ui.payment.card.Card3dsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeCard3dsActivity}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeCard3dsActivity {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeCard3dsActivity() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under Card3dsActivity, where
   * injection of that activity looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(Card3dsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Card3dsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface Card3dsActivitySubcomponent extends AndroidInjector<Card3dsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Card3dsActivity> {}
  }
}
