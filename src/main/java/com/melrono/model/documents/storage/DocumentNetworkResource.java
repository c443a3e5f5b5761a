/*
 * Keeps one document type cached in the local database and refreshed from the server. The
 * NetworkResource base drives the cycle: it reads the cached copy through loadData, fetches the
 * latest copy through fetchData, stores it through saveData and clears it through deleteData. Its
 * refresh state is kept in the NetworkResourceStateDao under the type's enum name.
 */
package com.melrono.model.documents.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.documents.api.DocumentDto;
import com.melrono.model.documents.api.DocumentsApi;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Days;

public class DocumentNetworkResource extends NetworkResource<DocumentDto, Document> {

    private DocumentType mDocumentType;
    private IDatabase mMainDatabase;
    private DocumentDao mDocumentDao;
    private DocumentsApi mDocumentsApi;

    public DocumentNetworkResource(DocumentType documentType, IDatabase mainDatabase, DocumentsApi documentsApi) {
        mDocumentType = documentType;
        mMainDatabase = mainDatabase;
        mDocumentDao = mainDatabase.getDao(DocumentDao.class);
        mDocumentsApi = documentsApi;
        // Called last, so every field the overrides below read is already set.
        loadInitialState();
    }

    @Override
    protected String getResourceId() {
        // Enum name, so each document type keeps its own refresh state.
        return mDocumentType.toString();
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getDao(NetworkResourceStateDao.class);
    }

    @Override
    protected Document loadData() {
        return mDocumentDao.getDocument(mDocumentType);
    }

    @Override
    public long getUpdatePeriod() {
        // Three days, or 259,200,000 milliseconds.
        return Days.days(3).toStandardDuration().getMillis();
    }

    @Override
    protected Single<DocumentDto> fetchData() {
        // A null version leaves the version parameter out of the request, since Retrofit drops
        // null query values.
        return mDocumentsApi.getDocument(mDocumentType.getKey(), null);
    }

    @Override
    protected Completable saveData(DocumentDto data) {
        return Completable.fromAction(() -> {
            Document document = new Document(data);
            // Older versions are removed before the new row is written, and both steps commit or
            // roll back together.
            mMainDatabase.runInTransaction(() -> {
                mDocumentDao.deleteOutdatedDocuments(mDocumentType, document.getVersion());
                mDocumentDao.saveDocument(document);
            });
        });
    }

    @Override
    protected Completable deleteData() {
        // Deletion of the cached rows is deferred until the returned Completable is subscribed.
        return Completable.fromAction(() -> mDocumentDao.deleteDocument(mDocumentType));
    }
}
