/*
 * Mutable holder of one contact's id, name, photo URIs and favourite flag.
 */
package com.melrono.model.contacts.storage

import android.net.Uri

data class ContactInformation(
    var id: String,
    var name: String,
    var thumbnailUri: Uri?,
    var photoUri: Uri?,
    var isFavorite: Boolean
)
