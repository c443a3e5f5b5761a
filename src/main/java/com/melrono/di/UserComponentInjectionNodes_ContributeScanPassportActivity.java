package com.melrono.di;

import com.melrono.ui.activation.ScanPasportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeScanPassportActivity}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeScanPassportActivity {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeScanPassportActivity() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ScanPasportActivity, where
   * injection of that activity looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanPasportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanPasportActivitySubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ScanPasportActivitySubcomponent extends AndroidInjector<ScanPasportActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanPasportActivity> {}
  }
}
