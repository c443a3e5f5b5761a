/*
 * Fills the four @Inject fields of AbstractAuthFragment from Dagger providers. create builds the
 * injector from the providers, injectMembers reads each provider once per call, and the static
 * inject methods write one field each so other code can assign a field directly.
 */
package com.melrono.ui.auth;

import androidx.databinding.ViewDataBinding;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractAuthFragment_MembersInjector<T extends ViewDataBinding>
    implements MembersInjector<AbstractAuthFragment<T>> {
  /**
   * Each provider field supplies the value for the fragment field of the same role.
   */
  private final Provider<IStaticPreferenceProvider> mPreferenceProvider;

  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IAuthNavigation> mNavigationProvider;

  public AbstractAuthFragment_MembersInjector(
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IAuthNavigation> mNavigationProvider) {
    this.mPreferenceProvider = mPreferenceProvider;
    this.mAuthorizationProvider = mAuthorizationProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mNavigationProvider = mNavigationProvider;
  }

  /**
   * This factory lets the generic type T be inferred at the call site instead of written out at
   * the constructor.
   */
  public static <T extends ViewDataBinding> MembersInjector<AbstractAuthFragment<T>> create(
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IAuthNavigation> mNavigationProvider) {
    return new AbstractAuthFragment_MembersInjector<T>(mPreferenceProvider, mAuthorizationProvider, mPathGuardProvider, mNavigationProvider);
  }

  @Override
  public void injectMembers(AbstractAuthFragment<T> instance) {
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMNavigation(instance, mNavigationProvider.get());
  }

  public static <T extends ViewDataBinding> void injectMPreferenceProvider(
      AbstractAuthFragment<T> instance, IStaticPreferenceProvider mPreferenceProvider) {
    // Plain field assignment that skips the providers entirely.
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  public static <T extends ViewDataBinding> void injectMAuthorizationProvider(
      AbstractAuthFragment<T> instance, IAuthorizationProvider mAuthorizationProvider) {
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static <T extends ViewDataBinding> void injectMPathGuard(
      AbstractAuthFragment<T> instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static <T extends ViewDataBinding> void injectMNavigation(
      AbstractAuthFragment<T> instance, IAuthNavigation mNavigation) {
    instance.mNavigation = mNavigation;
  }
}
