/*
 * Stores photos as JPEG files under an app-private "photos" folder and reads them back as bitmaps
 * or Base64 text. Camera images are read in two passes: the first reads only their bounds to pick
 * a down-sampling factor, and the second decodes them and rotates them to match their EXIF
 * orientation. All work runs inside Single or Completable callables subscribed on the database
 * scheduler, so nothing happens until a caller subscribes.
 */
package com.melrono.model.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64
import com.melrono.core.MainSchedulers
import com.melrono.di.BaseProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import timber.log.Timber

class PhotoRepository(
  private val context: Context
) : BaseProvider(), IPhotoRepository {

  /**
   * The folder is created once, when the repository is constructed, and every saved photo goes
   * into it.
   */
  private val rootFolder = File(context.filesDir, "photos").apply {
    mkdirs()
  }

  override fun savePhoto(photo: Bitmap, maxSize: Int, quality: Int): Single<File> {
    return Single.fromCallable {
      var result = photo
      // Worked example: a 2560x1920 bitmap with maxSize 1280 gives a ratio of 0.5 and is scaled to
      // 1280x960. A ratio of 1 or more leaves the bitmap unchanged.
      val dimensionRatio = maxSize / Math.max(photo.width, photo.height).toDouble()
      if (dimensionRatio < 1) {
        result = Bitmap.createScaledBitmap(photo, Math.round(photo.width * dimensionRatio).toInt(), Math.round(photo.height * dimensionRatio).toInt(), true)
      }

      // A random UUID name keeps each save from overwriting an earlier file.
      val file = File(rootFolder, UUID.randomUUID().toString() + ".jpeg")
      FileOutputStream(file).use {
        result.compress(Bitmap.CompressFormat.JPEG, quality, it)
      }

      file
    }.subscribeOn(MainSchedulers.getDatabaseScheduler())
  }

  override fun loadCameraPhoto(photoUri: Uri, maxSize: Int): Single<Bitmap> {
    return Single.fromCallable {
      /*
       * The camera may store the image unrotated and record its orientation
       * in the EXIF metadata instead.
       * Read that orientation so the decoded bitmap can be rotated accordingly.
       */
      val orientation = try {
        // Reading EXIF needs a file path from the Uri. If that path is null or unreadable, the
        // catch below treats the image as unrotated.
        val exifOrientation = ExifInterface(photoUri.path!!)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        when (exifOrientation) {
          ExifInterface.ORIENTATION_ROTATE_90 -> 90
          ExifInterface.ORIENTATION_ROTATE_180 -> 180
          ExifInterface.ORIENTATION_ROTATE_270 -> 270
          else -> 0
        }
      } catch (e: Exception) {
        Timber.w(e, "Failed to detect image orientation")
        0
      }

      /*
       * First decode with inJustDecodeBounds=true
       * to check dimensions of the picture.
       * Next, based on the dimensions,
       * we will apply inSampleSize to read down-sampled data from the stream.
       * The inSampleSize is calculated as such:
       * if the picture is portrait-oriented:
       *     photo height / expected max dimension
       * if the picture is landscape-oriented:
       *     photo width / expected max dimension
       */
      val inSampleSize: Int = context.contentResolver.openInputStream(photoUri).use {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(it, null, options)

        val photoHeight = options.outHeight
        val photoWidth = options.outWidth
        var calculatedSampleSize = 1

        // Worked example with maxSize 1280: a 4000x3000 landscape image gives floor(4000/1280) =
        // 3, and a 3000x4000 portrait image also gives 3. An image no larger than 1280 on either
        // side keeps a sample size of 1.
        if (photoHeight > photoWidth && photoHeight > maxSize) {
          calculatedSampleSize = Math.floor(photoHeight / maxSize.toDouble()).toInt()
        } else if (photoWidth > maxSize) {
          calculatedSampleSize = Math.floor(photoWidth / maxSize.toDouble()).toInt()
        }
        calculatedSampleSize
      }

      // A second stream is opened because the bounds pass above has already consumed and closed
      // the first one.
      context.contentResolver.openInputStream(photoUri).use {
        val options = BitmapFactory.Options()
        options.inSampleSize = inSampleSize
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        // Throws if the stream cannot be decoded into a bitmap.
        val photoBitmap = BitmapFactory.decodeStream(it, null, options)!!
        return@fromCallable if (orientation != 0) {
          val matrix = Matrix()
          matrix.postRotate(orientation.toFloat())
          val result = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.width, photoBitmap.height, matrix, true)
          // The unrotated bitmap is recycled once the rotated copy exists, so only the returned
          // bitmap stays alive.
          photoBitmap.recycle()
          return@fromCallable result
        } else {
          photoBitmap
        }
      }
    }.subscribeOn(MainSchedulers.getDatabaseScheduler())
  }

  override fun loadPhoto(photoFile: File): Single<Bitmap> {
    return Single.fromCallable {
      BitmapFactory.decodeFile(photoFile.absolutePath)
    }.subscribeOn(MainSchedulers.getDatabaseScheduler())
  }

  override fun loadPhotoAsBase64(photoFile: File): Single<String> {
    return Single.fromCallable {
      // The whole file is read into memory in one buffer sized from the file length.
      val array = ByteArray(photoFile.length().toInt())
      FileInputStream(photoFile).use {
        it.read(array, 0, array.size)
      }
      Base64.encodeToString(array, Base64.DEFAULT)
    }.subscribeOn(MainSchedulers.getDatabaseScheduler())
  }

  override fun deletePhoto(photoFile: File?): Completable {
    // A null file completes at once without touching the scheduler.
    if (photoFile == null) {
      return Completable.complete()
    }

    return Completable
      .fromCallable {
        // The Boolean returned by delete is ignored, so the Completable completes whether or not a
        // file was removed.
        photoFile.delete()
      }
      .subscribeOn(MainSchedulers.getDatabaseScheduler())
  }
}
