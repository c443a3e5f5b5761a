/*
 * Base fragment that obtains a passport photo and hands it to subclasses through
 * onPhotoRecognized. requestPhoto asks for the camera permission. callPhotoIntent then waits for
 * any document reader initialization and opens a chooser whose extra entry is either the
 * document-scanning activity or a camera capture into a fixed temp file. onActivityResult takes
 * one of two routes: with the reader initialized it runs recognition and reports true, otherwise
 * it loads the raw image from the returned URI or the temp file and reports false. Subscriptions
 * are tied to the fragment's destroy through mDisposeOnDestroy and disposeOnDestroy.
 */
package com.melrono.ui.activation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.ralnevio.sdk.DocumentReader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class ScanPassportInitiationFragment extends BaseFragment {

    /**
     * Loads the picked or captured image as a Bitmap; it is only read in onActivityResult.
     */
    @Inject
    protected IPhotoRepository mPhotoRepository;

    /**
     * The chooser built in callPhotoIntent and the route taken in onActivityResult both branch on
     * isInitialized, so the two only line up if its state is unchanged between launch and result.
     */
    @Inject
    protected IDocumentReaderProvider mDocumentReaderProvider;

    /**
     * Tags the chooser launch; onActivityResult drops results that carry another request code or a
     * result code other than OK.
     */
    protected static final int TAKE_PHOTO_REQUEST_CODE = 402;

    /**
     * Camera output and result handling must agree on this one fixed file in the app's files
     * folder, which the camera app writes through the app's FileProvider. Creates the parent
     * folders but not the file itself.
     */
    protected static File getTempFilePath(Context context) throws IllegalStateException, IOException {
        File temp = new File(context.getFilesDir(), "photos/temp.png");
        // The parent is only created when the file is absent, which covers the first run, when the
        // photos folder does not exist yet.
        if (!temp.exists()) {
            temp.getParentFile().mkdirs();
        }
        return temp;
    }

    /**
     * Cleanup runs after each non-reader result load. Any exception, including one from the path
     * lookup, is only logged, so cleanup cannot break the result flow.
     */
    protected static void removeTempFile(Context context) {
        try {
            File path = getTempFilePath(context);
            if (path.exists()) {
                path.delete();
            }
        } catch (Exception e) {
            Timber.w("Failed to delete temporary photo");
        }
    }

    /**
     * Offers a shortcut to this app's system settings page, where permissions can be granted;
     * Cancel just closes the dialog.
     */
    protected void showNoCameraPermissionDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.ActivateSim_Passport_Source_NoCameraPermission))
                .setPositiveButton(getString(R.string.Generic_Settings), (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package-scheme URI points the settings screen at this app's own details
                    // page.
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(getString(R.string.Generic_Cancel), null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * The camera permission is requested; the photo goes to the app's own files, which needs no
     * storage permission. A denial or an error shows the gallery permission dialog, not the camera
     * one.
     */
    public void requestPhoto() {
        mDisposeOnDestroy.add(new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .observeOn(Schedulers.newThread())
                .map(accepted -> {
                    // Polls every 100 ms on a separate thread until the fragment is resumed, so
                    // the chooser is only started from a resumed fragment. An interrupt is logged
                    // and ends the polling.
                    while (!isResumed()) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            Timber.e(e);
                            throw e;
                        }
                    }
                    return accepted;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(accepted -> {
                    if (accepted) {
                        ConsolidatedAnalytics.getInstance()
                                .trackSimpleEvent(SimpleEvent.ACTIVATION_SCAN_PASSPORT_ATTEMPT);
                        callPhotoIntent();
                    } else {
                        showNoGalleryPermissionDialog();
                    }
                }, e -> showNoGalleryPermissionDialog())
        );
    }

    /**
     * Same settings shortcut as the camera dialog but with a different message; requestPhoto
     * routes both denial and errors here.
     */
    protected void showNoGalleryPermissionDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.ActivateSim_Passport_Source_NoGalleryPermission))
                .setPositiveButton(getString(R.string.Generic_Settings), (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(getString(R.string.Generic_Cancel), null)
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * If the reader provider reports it is still initializing, a progress dialog is shown and the
     * chooser waits until initialize() completes on the UI scheduler. Otherwise the chooser starts
     * at once on the calling thread.
     */
    protected void callPhotoIntent() {
        Completable initializationCompletable = Completable.complete();
        if (mDocumentReaderProvider.isInitializing()) {
            showProgressDialog(R.string.Generic_Progress, false);
            initializationCompletable = mDocumentReaderProvider
                    .initialize()
                    .observeOn(MainSchedulers.getUiScheduler())
                    .andThen(Completable.fromAction(() -> dismissProgressDialog()));
        }
        initializationCompletable
                .andThen(Completable.fromAction(() -> {
                    Intent intent = Intent.createChooser(
                            new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                            getString(R.string.ActivateSim_Passport_SelectPhoto));
                    // Evaluated after any initialization wait. With the reader ready, the chooser
                    // offers the document-scanning activity next to gallery apps instead of a
                    // plain camera capture.
                    if (mDocumentReaderProvider.isInitialized()) {
                        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                                new Intent[]{new Intent(getContext(), ScanPasportActivity.class)});
                    } else {
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        try {
                            File file = getTempFilePath(getContext());
                            // Deleting any stale photo first means a later read of this path only
                            // finds what this capture wrote.
                            file.delete();
                            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                                    getContext().getPackageName() + ".provider", file));
                            takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } catch (Exception e) {
                            // On failure the capture intent is sent without EXTRA_OUTPUT, and the
                            // result handler then only succeeds if the returned intent carries a
                            // data URI.
                            Timber.e(e, "Cannot create temp file to store photo, hoping to receive photo uri");
                            //ignore it
                        }
                        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});
                    }
                    startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
                }))
                .subscribe(() -> {}, e -> {
                    Timber.e(e, "Failed to start photo request");
                    dismissProgressDialog();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode != TAKE_PHOTO_REQUEST_CODE) {
            return;
        }

        // Branches on the reader state at result time, mirroring the choice made when the chooser
        // was built.
        if (mDocumentReaderProvider.isInitialized()) {
            // Without a URI, the image is taken from the DocumentReader singleton's stored source
            // image; if none is stored, a recognition error is shown.
            if (data == null || data.getData() == null) {
                if (DocumentReader.Instance().getSourceImage() != null)  {
                    onPhotoRecognized(true, DocumentReader.Instance().getSourceImage());
                } else {
                    AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ActivateSim_ScanPassport_RecognizeError);
                }
            } else {
                // A picked image is run through processBitmap while the reader is ready. It counts
                // as recognized only when the status is 8 and the MRZ is valid.
                disposeOnDestroy(mPhotoRepository
                        .loadCameraPhoto(data.getData(), 1280)
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(bitmap -> {
                            int status = DocumentReader.Instance().processBitmap(bitmap);
                            // The national-passport check comes first, so such a passport gets the
                            // wrong-document message even when its MRZ is valid.
                            if (status == 8
                                    && mDocumentReaderProvider.recognizedMrzIsRussianNationalPassport()) {
                                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ActivateSim_ScanPassport_IncorrectTypeError);
                            } else if (status == 8
                                && mDocumentReaderProvider.recognizedMrzIsValid()) {
                                onPhotoRecognized(true, bitmap);
                            } else {
                                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ActivateSim_ScanPassport_RecognizeError);
                            }
                        }, e -> {
                            AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ActivateSim_ScanPassport_RecognizeError);
                        })
                );
            }
        } else {
            Single<Bitmap> task;
            // Without a data URI, the camera is assumed to have written the temp file passed as
            // EXTRA_OUTPUT in callPhotoIntent.
            if (data == null || data.getData() == null) {
                try {
                    File file = getTempFilePath(getContext());
                    task = mPhotoRepository.loadCameraPhoto(Uri.fromFile(file), 1280);
                } catch (Exception e) {
                    // Turning the failure into an error Single keeps one path: the error handler
                    // shows the photo error and doFinally still cleans up.
                    task = Single.error(e);
                }
            } else {
                task = mPhotoRepository.loadCameraPhoto(data.getData(), 1280);
            }

            disposeOnDestroy(task
                    .observeOn(MainSchedulers.getUiScheduler())
                    .doFinally(() -> removeTempFile(getContext()))
                    .subscribe(bitmap -> {
                        onPhotoRecognized(false, bitmap);
                    }, e -> {
                        Timber.e(e, "Failed to load photo from system");
                        AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ActivateSim_PhotoError);
                    })
            );
        }
    }

    /**
     * Hook for subclasses. usedDocumentReader is true when the bitmap went through the reader and
     * false for an unprocessed photo; by default it does nothing.
     */
    public void onPhotoRecognized(boolean usedDocumentReader, Bitmap photo) {}
}
