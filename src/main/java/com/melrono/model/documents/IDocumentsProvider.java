/*
 * Contract for fetching a single Document of a given DocumentType asynchronously as an RxJava
 * Single.
 */
package com.melrono.model.documents;

import com.melrono.model.documents.storage.Document;
import com.melrono.model.documents.storage.DocumentType;

import io.reactivex.Single;

public interface IDocumentsProvider
{


    Single<Document> getDocument(DocumentType type);


}
