package com.melrono.di;

import com.melrono.audioplayback.MusicService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeMusicService}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeMusicService {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeMusicService() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under MusicService, where injection
   * of that service looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(MusicService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MusicServiceSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface MusicServiceSubcomponent extends AndroidInjector<MusicService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicService> {}
  }
}
