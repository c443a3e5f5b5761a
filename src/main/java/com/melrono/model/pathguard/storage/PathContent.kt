/*
 * Pairs a content source URL with the path of its index file.
 */
package com.melrono.model.pathguard.storage

class PathContent(val sourceUrl: String, val indexFilePath: String)
