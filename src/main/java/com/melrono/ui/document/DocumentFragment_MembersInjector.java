/*
 * A Dagger members injector that writes DocumentFragment.mDocumentsProvider directly through its
 * package-private field. injectMembers asks the Provider for a value on each call and passes it to
 * the static setter, which also accepts an instance obtained elsewhere.
 */
package com.melrono.ui.document;

import com.melrono.model.documents.IDocumentsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<IDocumentsProvider> mDocumentsProvider;

  public DocumentFragment_MembersInjector(Provider<IDocumentsProvider> mDocumentsProvider) {
    this.mDocumentsProvider = mDocumentsProvider;
  }

  public static MembersInjector<DocumentFragment> create(
      Provider<IDocumentsProvider> mDocumentsProvider) {
    return new DocumentFragment_MembersInjector(mDocumentsProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    injectMDocumentsProvider(instance, mDocumentsProvider.get());
  }

  public static void injectMDocumentsProvider(DocumentFragment instance,
      IDocumentsProvider mDocumentsProvider) {
    instance.mDocumentsProvider = mDocumentsProvider;
  }
}
