package com.melrono.di;

import com.melrono.ui.voip.quality.CallQualityDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeCallQualityDialog}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeCallQualityDialog {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeCallQualityDialog() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under CallQualityDialog, where
   * injection of that dialog looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(CallQualityDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallQualityDialogSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface CallQualityDialogSubcomponent extends AndroidInjector<CallQualityDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallQualityDialog> {}
  }
}
