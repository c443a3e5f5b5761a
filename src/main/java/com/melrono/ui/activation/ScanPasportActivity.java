package com.melrono.ui.activation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.melrono.model.documentreader.IDocumentReaderProvider;

import dagger.android.AndroidInjection;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Takes a camera photo of the passport and hands it to the document reader, which keeps the
 * recognised image and fields. Returns RESULT_OK without data once a photo was taken, so the caller
 * reads the image from the reader; a cancelled or failed capture returns RESULT_CANCELED.
 */
public class ScanPasportActivity extends AppCompatActivity {

    private static final int TAKE_PHOTO_REQUEST_CODE = 1;

    @Inject
    IDocumentReaderProvider mReaderProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // After a recreation the capture is already running.
        if (savedInstanceState == null) {
            Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", getPhotoFile());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "No camera app to scan the passport");
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    private File getPhotoFile() {
        return new File(getFilesDir(), "passport_scan.jpeg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO_REQUEST_CODE) {
            return;
        }

        File file = getPhotoFile();
        Bitmap photo = resultCode == Activity.RESULT_OK ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        file.delete();
        if (photo != null) {
            mReaderProvider.getDocumentReader().processBitmap(photo);
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
