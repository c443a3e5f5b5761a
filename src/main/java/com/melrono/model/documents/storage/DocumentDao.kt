/*
 * Declares reads, saves and per-type deletes of stored documents, keyed by DocumentType.
 */
package com.melrono.model.documents.storage

interface DocumentDao {

    fun getDocuments(): List<Document>

    fun getDocument(type: DocumentType): Document?

    fun saveDocument(document: Document)

    fun deleteOutdatedDocuments(type: DocumentType, currentVersion: Int)

    fun deleteDocument(type: DocumentType)
}
