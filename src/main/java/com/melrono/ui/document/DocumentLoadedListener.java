/*
 * An activity implements this callback to be notified after each successful DocumentFragment load.
 */
package com.melrono.ui.document;

import com.melrono.model.documents.storage.Document;

public interface DocumentLoadedListener {

    void onDocumentLoaded(Document document);

}
