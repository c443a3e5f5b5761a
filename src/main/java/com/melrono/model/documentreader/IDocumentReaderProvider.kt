/*
 * Contract for the document reader wrapper: SDK access, asynchronous initialization with state
 * flags, and two checks on recognized MRZ data.
 */
package com.melrono.model.documentreader

import com.ralnevio.sdk.DocumentReader
import io.reactivex.Completable

interface IDocumentReaderProvider {
    val documentReader: DocumentReader
    fun initialize(): Completable
    fun recognizedMrzIsValid(): Boolean
    fun recognizedMrzIsRussianNationalPassport(): Boolean
    val isInitializing: Boolean
    val isInitialized: Boolean
}
