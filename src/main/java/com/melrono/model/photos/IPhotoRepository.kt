/*
 * Saves, loads, encodes and deletes photo files and camera images, returning RxJava types. By
 * default images are limited to 1280 px on their longest side and saved at quality 70.
 */
package com.melrono.model.photos

import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface IPhotoRepository {

  fun savePhoto(photo: Bitmap, maxSize: Int = 1280, quality: Int = 70): Single<File>

  fun loadCameraPhoto(photoUri: Uri, maxSize: Int = 1280): Single<Bitmap>

  fun loadPhoto(photoFile: File): Single<Bitmap>

  fun loadPhotoAsBase64(photoFile: File): Single<String>

  fun deletePhoto(photoFile: File?): Completable
}
