/*
 * Creates JPEG files in the app's external storage and converts images between Uris, Bitmaps and
 * Base64, downscaling to limit memory and size. rotateImageIfNeed links the pieces: it reads the
 * EXIF orientation from a file path, decodes a reduced bitmap with getScaledBitmap, rotates it,
 * and writes it through getBitmapUri to a new timestamped cache file. The decoding methods open
 * the source twice, first for dimensions only and then for pixels, because the first pass consumes
 * the stream.
 */
package com.melrono.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {
    private static final String IMAGE_FILE_FORMAT = ".jpg";
    /**
     * JPEG quality on the 0 to 100 scale used by both compress calls.
     */
    private static final int DEFAULT_IMAGE_QUALITY = 70;
    private static final int IMAGE_MAX_SIZE = 1000;

    public static Uri getOutputMediaFileUri(Context context) throws IOException {
        return Uri.fromFile(getOutputMediaFile(context));
    }

    private static File getOutputMediaFile(Context context) throws IOException  {
        return getOutputMediaFile(context, true, false);
    }

    /**
     * Picks the external cache or the app's pictures directory. It then either creates a temp
     * file, where the platform adds a unique suffix, or creates a fixed name. For the fixed name
     * the result of createNewFile is ignored, so a name already taken within the same second
     * returns the existing file, and later writes overwrite it.
     */
    private static File getOutputMediaFile(Context context, boolean useCacheDir, boolean isTempFile) throws IOException {
        String fileName = getImageFileName();

        File folder;
        if(useCacheDir) {
            folder = context.getExternalCacheDir();
        } else {
            folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file;
        if(isTempFile) {
            file = File.createTempFile(fileName, IMAGE_FILE_FORMAT, folder);
        } else {
            fileName = fileName + IMAGE_FILE_FORMAT;
            file = new File(folder, fileName);
            file.createNewFile();
        }

        return file;
    }

    /**
     * Works only for Uris whose path is a real file path, such as the file Uris built here.
     * Returns false for null or when deletion fails.
     */
    public static boolean deleteTempFile(Uri fileUri) {
        if (fileUri != null) {
            File file = new File(fileUri.getPath());
            return file.delete();
        }
        return false;
    }


    private static String getImageFileName() {
        return getImageFileName(true);
    }

    private static String getImageFileName(boolean addDateTimeStamp) {
        if (addDateTimeStamp) {
            // Create an image file name depending on the current time
            Locale locale = LocaleUtils.getSelectedLocaleOrDefault();
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
            return "Image_" + timeStamp;
        } else {
            return "Image";
        }
    }

    /**
     * Writes a JPEG to a new cache file and recycles the bitmap, so the caller must not use that
     * bitmap afterwards.
     */
    public static Uri getBitmapUri(Context context, Bitmap bitmap) throws IOException {
        File file = CameraUtils.getOutputMediaFile(context);

        //Cache in application cache
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_IMAGE_QUALITY, fos);
        fos.flush();
        fos.close();
        bitmap.recycle();

        return Uri.fromFile(file);
    }

    /**
     * Scales the image so its longer side equals maxImageSize and keeps the aspect ratio:
     * 4000x3000 with a limit of 1000 gives ratio 0.25 and 1000x750. Smaller images are encoded
     * unscaled, and a null bitmap gives null.
     */
    public static String encodeBitmapToBase64(Bitmap bitmap, int maxImageSize) throws IOException{
        if (bitmap == null) return null;
        int maxDimension = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if ( maxDimension > maxImageSize) {
            double ratio = (double)maxImageSize/(double)maxDimension;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int)Math.round(ratio*bitmap.getWidth()), (int)Math.round(ratio*bitmap.getHeight()), true);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_IMAGE_QUALITY, byteArrayOutputStream);

        byte[] byteArray = byteArrayOutputStream.toByteArray();

        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();

        return android.util.Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static Uri rotateImageIfNeed(Context context, Uri imageUri) throws IOException {
        return rotateImageIfNeed(context, imageUri, true);
    }

    public static Uri rotateImageIfNeed(Context context, Uri imageUri, boolean deleteOriginal) throws IOException {
        context.getContentResolver().notifyChange(imageUri, null);
        // EXIF is read from the Uri's path, so this expects a file Uri rather than a content Uri.
        ExifInterface ei = new ExifInterface(imageUri.getPath());
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Orientations other than the three plain rotations, such as mirrored ones, leave rotate
        // at 0, and the Uri is returned unchanged.
        int rotate = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
        }

        if(rotate != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap originalBitmap = getScaledBitmap(context, imageUri);
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

            // With deleteOriginal false, both the decoded bitmap and the source file are kept; the
            // rotated copy is always saved to a new file.
            if(deleteOriginal) {
                originalBitmap.recycle();
                deleteTempFile(imageUri);
            }
            return getBitmapUri(context, rotatedBitmap);
        }
        return imageUri;
    }

    public static Bitmap getScaledBitmap(Context context, Uri imageUri) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);

        int height = options.outHeight;
        int width = options.outWidth;
        if(is != null) {
            is.close();
        }

        // Example: a 2000x3000 photo is taller than wide and above 1000, so scale =
        // ceil(3000/1000) = 3; BitmapFactory may round this down to a power of two.
        int scale = 1;
        if (height > width && height > IMAGE_MAX_SIZE) {
            scale = (int)Math.ceil((double) height / (double) IMAGE_MAX_SIZE);
        } else if (width > IMAGE_MAX_SIZE) {
            scale = (int)Math.ceil((double) width / (double) IMAGE_MAX_SIZE);
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        is = context.getContentResolver().openInputStream(imageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        if (is != null) {
            is.close();
        }
        return bitmap;
    }

    /**
     * Decodes in full colour with a power-of-two sample size. If the Uri cannot be opened, the
     * stack trace is printed, the stream stays null and the result is null.
     */
    public static Bitmap getBitmap(Context context, Uri imageUri) {
        int REQUIRED_WIDTH = 1280;
        int REQUIRED_HEIGHT = 1280;
        InputStream imageStream = null;
        Bitmap bitmap;
        BitmapFactory.Options options;
        ContentResolver resolver = context.getContentResolver();

        try {
            imageStream = resolver.openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        closeQuietly(imageStream);

        try {
            imageStream = resolver.openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The bounds-pass options are reused for outWidth and outHeight, so inJustDecodeBounds
        // must be reset below or this decode would again return no bitmap.
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, REQUIRED_WIDTH, REQUIRED_HEIGHT);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        closeQuietly(imageStream);

        return bitmap;
    }

    private static void closeQuietly(InputStream is) {
        if (is == null) return;
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: 4000x3000 with 1280 limits gives halves of 2000 and 1500, both above 1280, so the
     * sample size doubles to 2; 1000 and 750 then stop the loop, and the image decodes at
     * 2000x1500. Images within the limits keep 1.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
