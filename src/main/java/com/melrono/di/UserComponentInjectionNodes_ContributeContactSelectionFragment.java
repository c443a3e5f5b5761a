package com.melrono.di;

import com.melrono.ui.voip.contacts.ContactSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeContactSelectionFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeContactSelectionFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeContactSelectionFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ContactSelectionFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ContactSelectionFragmentSubcomponent
      extends AndroidInjector<ContactSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactSelectionFragment> {}
  }
}
