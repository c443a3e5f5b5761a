/*
 * Fills ActivationStepSimCardFragment's five injected fields from Dagger providers. The document
 * reader and photo repository go through ScanPassportInitiationFragment_MembersInjector's helpers.
 * Both activation fields go through ActivationStepFragment_MembersInjector's helpers. Only
 * pathGuard is assigned by this class itself. Unlike the passport step injector, it takes just one
 * photo repository provider and adds no second photo repository field.
 */
package com.melrono.ui.activation;

import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationStepSimCardFragment_MembersInjector implements
    MembersInjector<ActivationStepSimCardFragment> {
  private final Provider<IDocumentReaderProvider> mDocumentReaderProvider;

  private final Provider<IPhotoRepository> mPhotoRepositoryProvider;

  private final Provider<IActivationProvider> activationProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  private final Provider<IPathGuard> pathGuardProvider;

  public ActivationStepSimCardFragment_MembersInjector(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider,
      Provider<IPathGuard> pathGuardProvider) {
    this.mDocumentReaderProvider = mDocumentReaderProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.activationProvider = activationProvider;
    this.activationStatusProvider = activationStatusProvider;
    this.pathGuardProvider = pathGuardProvider;
  }

  public static MembersInjector<ActivationStepSimCardFragment> create(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider,
      Provider<IPathGuard> pathGuardProvider) {
    return new ActivationStepSimCardFragment_MembersInjector(mDocumentReaderProvider, mPhotoRepositoryProvider, activationProvider, activationStatusProvider, pathGuardProvider);
  }

  @Override
  public void injectMembers(ActivationStepSimCardFragment instance) {
    // Assignment order is scan-passport fields, then activation fields, then pathGuard, and each
    // provider is asked for an instance once per injectMembers call.
    ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(instance, mDocumentReaderProvider.get());
    ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    ActivationStepFragment_MembersInjector.injectActivationProvider(instance, activationProvider.get());
    ActivationStepFragment_MembersInjector.injectActivationStatusProvider(instance, activationStatusProvider.get());
    injectPathGuard(instance, pathGuardProvider.get());
  }

  /**
   * Writes the field directly, so injection only has to be able to reach instance.pathGuard, with
   * no setter involved.
   */
  public static void injectPathGuard(ActivationStepSimCardFragment instance, IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }
}
