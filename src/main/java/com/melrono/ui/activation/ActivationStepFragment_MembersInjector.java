/*
 * Fills ActivationStepFragment's four injected fields from Dagger providers. The document reader
 * and photo repository fields are set through ScanPassportInitiationFragment_MembersInjector's
 * static helpers, which accept this fragment. The two activation fields are set through this
 * class's own helpers. The passport and SIM-card step injectors reuse those two helpers in turn
 * for the same fields on their fragments. Providers are only stored at construction and are
 * resolved on each injectMembers call.
 */
package com.melrono.ui.activation;

import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationStepFragment_MembersInjector implements
    MembersInjector<ActivationStepFragment> {
  private final Provider<IDocumentReaderProvider> mDocumentReaderProvider;

  private final Provider<IPhotoRepository> mPhotoRepositoryProvider;

  private final Provider<IActivationProvider> activationProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  public ActivationStepFragment_MembersInjector(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    this.mDocumentReaderProvider = mDocumentReaderProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
    this.activationProvider = activationProvider;
    this.activationStatusProvider = activationStatusProvider;
  }

  public static MembersInjector<ActivationStepFragment> create(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider,
      Provider<IActivationProvider> activationProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    return new ActivationStepFragment_MembersInjector(mDocumentReaderProvider, mPhotoRepositoryProvider, activationProvider, activationStatusProvider);
  }

  @Override
  public void injectMembers(ActivationStepFragment instance) {
    // The first two fields are written through the other injector's helpers rather than by direct
    // assignment here, so those fields are populated before this class's own fields.
    ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(instance, mDocumentReaderProvider.get());
    ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
    injectActivationProvider(instance, activationProvider.get());
    injectActivationStatusProvider(instance, activationStatusProvider.get());
  }

  /**
   * Public and static so the passport and SIM-card step injectors can assign this same field on
   * their fragments without their own copy.
   */
  public static void injectActivationProvider(ActivationStepFragment instance,
      IActivationProvider activationProvider) {
    instance.activationProvider = activationProvider;
  }

  public static void injectActivationStatusProvider(ActivationStepFragment instance,
      IActivationStatusProvider activationStatusProvider) {
    instance.activationStatusProvider = activationStatusProvider;
  }
}
