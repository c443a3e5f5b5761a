/*
 * Fills both injected fields of a ScanPassportInitiationFragment, or of any subclass passed in,
 * from two Dagger providers. injectMembers fetches one document reader provider and one photo
 * repository and assigns them in that order. The static inject methods let other injectors set a
 * single field without an instance of this class.
 */
package com.melrono.ui.activation;

import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.photos.IPhotoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPassportInitiationFragment_MembersInjector implements MembersInjector<ScanPassportInitiationFragment> {
  private final Provider<IDocumentReaderProvider> mDocumentReaderProvider;

  private final Provider<IPhotoRepository> mPhotoRepositoryProvider;

  public ScanPassportInitiationFragment_MembersInjector(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider) {
    this.mDocumentReaderProvider = mDocumentReaderProvider;
    this.mPhotoRepositoryProvider = mPhotoRepositoryProvider;
  }

  public static MembersInjector<ScanPassportInitiationFragment> create(
      Provider<IDocumentReaderProvider> mDocumentReaderProvider,
      Provider<IPhotoRepository> mPhotoRepositoryProvider) {
    return new ScanPassportInitiationFragment_MembersInjector(mDocumentReaderProvider, mPhotoRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanPassportInitiationFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the
    // binding's scope yields.
    injectMDocumentReaderProvider(instance, mDocumentReaderProvider.get());
    injectMPhotoRepository(instance, mPhotoRepositoryProvider.get());
  }

  public static void injectMDocumentReaderProvider(ScanPassportInitiationFragment instance,
      IDocumentReaderProvider mDocumentReaderProvider) {
    // The direct field writes require both fields to be visible from this package, which is why
    // they are protected rather than private.
    instance.mDocumentReaderProvider = mDocumentReaderProvider;
  }

  public static void injectMPhotoRepository(ScanPassportInitiationFragment instance,
      IPhotoRepository mPhotoRepository) {
    instance.mPhotoRepository = mPhotoRepository;
  }
}
