/*
 * Gives a ScanPasportActivity its document reader provider. create wraps a Dagger Provider, and
 * injectMembers takes one IDocumentReaderProvider from it on each call and writes it straight into
 * the activity's mReaderProvider field.
 */
package com.melrono.ui.activation;

import com.melrono.model.documentreader.IDocumentReaderProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPasportActivity_MembersInjector implements MembersInjector<ScanPasportActivity> {
  private final Provider<IDocumentReaderProvider> mReaderProvider;

  public ScanPasportActivity_MembersInjector(Provider<IDocumentReaderProvider> mReaderProvider) {
    this.mReaderProvider = mReaderProvider;
  }

  public static MembersInjector<ScanPasportActivity> create(
      Provider<IDocumentReaderProvider> mReaderProvider) {
    return new ScanPasportActivity_MembersInjector(mReaderProvider);
  }

  @Override
  public void injectMembers(ScanPasportActivity instance) {
    // get() is called again on every injection, so whether activities share one reader provider
    // depends on the binding's scope.
    injectMReaderProvider(instance, mReaderProvider.get());
  }

  public static void injectMReaderProvider(ScanPasportActivity instance,
      IDocumentReaderProvider mReaderProvider) {
    instance.mReaderProvider = mReaderProvider;
  }
}
