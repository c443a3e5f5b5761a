/*
 * Supplies a document of a given DocumentType as a Single. With a signed-in user, each request
 * goes through a per-type DocumentNetworkResource. That resource is built on first use, shares the
 * main database and API, and updates only if needed before its snapshot data is returned. Without
 * a user, the API is called directly and its response is wrapped in a Document.
 */
package com.melrono.model.documents;

import com.melrono.di.BaseProvider;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.database.IDatabase;
import com.melrono.model.documents.api.DocumentsApi;
import com.melrono.model.documents.storage.Document;
import com.melrono.model.documents.storage.DocumentNetworkResource;
import com.melrono.model.documents.storage.DocumentType;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.BooleanDeserializer;
import com.melrono.model.network.deserializers.IntegerDeserializer;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.EnumMap;

public class DocumentsProvider extends BaseProvider implements IDocumentsProvider
{

    private final IDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;

    private DocumentsApi mApi;

    /**
     * Holds one resource per document type, created lazily and kept for the provider's lifetime,
     * so repeated requests for a type reuse the same resource.
     */
    private EnumMap<DocumentType, DocumentNetworkResource> mDocuments = new EnumMap<>(DocumentType.class);


    public DocumentsProvider(IDatabase mainDatabase, IServerApiProvider serverApiProvider, User user)
    {
        mMainDatabase = mainDatabase;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = user;

        // Integers and Booleans in responses go through the project's own deserializers, and this
        // builder is handed only to the documents API.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDeserializer());
        gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanDeserializer());
        mApi = serverApiProvider.createApi(DocumentsApi.class, user, gsonBuilder);
    }


    /**
     * Returns the cached resource for the type, creating and storing it on the first request.
     */
    private DocumentNetworkResource getDocumentNetworkResource(DocumentType type)
    {
        if (!mDocuments.containsKey(type))
        {
            DocumentNetworkResource resource = new DocumentNetworkResource(type, mMainDatabase, mApi);
            mDocuments.put(type, resource);
        }

        return mDocuments.get(type);
    }


    @Override
    public Single<Document> getDocument(DocumentType type)
    {
        // Without a signed-in user the document is fetched directly, bypassing the cache
        if (mCurrentUser == null)
        {
            return mApi.getDocument(type.getKey(), null).map(Document::new);
        }

        // updateIfNeeded decides whether to go to the network, and the resulting snapshot is
        // unwrapped to its Document.
        return getDocumentNetworkResource(type).updateIfNeeded().map(NetworkResourceSnapshot::getData);
    }


}
