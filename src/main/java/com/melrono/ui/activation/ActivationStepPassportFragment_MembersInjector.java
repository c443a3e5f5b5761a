/*
 * Fills ActivationStepPassportFragment's six injected fields by chaining three injectors' helpers.
 * ScanPassportInitiationFragment_MembersInjector sets the document reader and photo repository.
 * ActivationStepFragment_MembersInjector sets the two activation fields. This class sets pathGuard
 * and photoRepository. Fields are written in that order on each injectMembers call, with one get
 * per provider.
 */
package com.melrono.ui.activation;

import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationStepPassportFragment_MembersInjector implements
    MembersInjector<ActivationStepPassportFragment> {
  private final Provider<IDocumentReaderProvider> mDocumentReaderProvider;

  /**
   * Feeds the photo repository field assigned through the scan-passport injector. This is a
   * separate provider from photoRepositoryProvider below, even though both yield IPhotoRepository.
   */
  private final Provider<IPhotoRepository> mPhotoRepositoryProvider;

  private final Provider<IActivationProvider> activationProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  private final Provider<IPathGuard> pathGuardProvider;

  /**
   * Feeds this fragment's own photoRepository field. Because get is called separately on each
   * provider, the two photo repository fields hold the same object only if the providers are
   * scoped to return one.
   */
  private final Provider<IPhotoRepository> photoRepositoryProvider;

  public ActivationStepPassportFragment_MembersInjector(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider,
      Provider<IPathGuard> pathGuardProvider,
      Provider<IPhotoRepository> photoRepositoryProvider) {
    this.mDocumentReaderProvider = mDocumentReaderProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.activationProvider = activationProvider;
    this.activationStatusProvider = activationStatusProvider;
    this.pathGuardProvider = pathGuardProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  public static MembersInjector<ActivationStepPassportFragment> create(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider,
      Provider<IPathGuard> pathGuardProvider,
      Provider<IPhotoRepository> photoRepositoryProvider) {
    return new ActivationStepPassportFragment_MembersInjector(mDocumentReaderProvider, mPhotoRepositoryProvider, activationProvider, activationStatusProvider, pathGuardProvider, photoRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivationStepPassportFragment instance) {
    ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(instance, mDocumentReaderProvider.get());
    ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    ActivationStepFragment_MembersInjector.injectActivationProvider(instance, activationProvider.get());
    ActivationStepFragment_MembersInjector.injectActivationStatusProvider(instance, activationStatusProvider.get());
    // Runs after the inherited fields are set, so by the time injection finishes every field from
    // all three levels is assigned.
    injectPathGuard(instance, pathGuardProvider.get());
    injectPhotoRepository(instance, photoRepositoryProvider.get());
  }

  public static void injectPathGuard(ActivationStepPassportFragment instance,
      IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }

  public static void injectPhotoRepository(ActivationStepPassportFragment instance,
      IPhotoRepository photoRepository) {
    instance.photoRepository = photoRepository;
  }
}
