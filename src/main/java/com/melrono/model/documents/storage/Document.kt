/*
 * Holds one stored document's type, version and content, either given directly or built from a
 * DocumentDto.
 */
package com.melrono.model.documents.storage

import com.melrono.model.base.BaseEntity
import com.melrono.model.documents.api.DocumentDto

class Document : BaseEntity {

    val type: DocumentType
    val version: Int
    val content: String

    constructor(type: DocumentType, version: Int, content: String) {
        this.type = type
        this.version = version
        this.content = content
    }

    constructor(documentDto: DocumentDto) {
        // The key lookup and the content both go through required, but the version is copied as it
        // is.
        type = required(DocumentType.fromKey(documentDto.key))
        version = documentDto.version
        content = required(documentDto.content)
    }
}
