/*
 * Holds one snapshot of an audio file's download state: the target file, whether it is already
 * downloaded or still downloading, and the operation that can be disposed while it runs. Values
 * are set only in the constructor and read through getters.
 */
package com.melrono.model.drimclub.audiocourse.storage;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class AudioDownloadStatus {

    /** Путь куда пишем */
    private File mFile;
    /** Загружен и на месте */
    private boolean mDownloaded;
    /** Находится на сачивании */
    private boolean mDownloading;
    /** Дисоуб если загружается */
    private Disposable mDownloadOperaion;

    public AudioDownloadStatus(File file, boolean downloaded, boolean downloading, Disposable downloadOperaion) {
        mFile = file;
        mDownloaded = downloaded;
        mDownloading = downloading;
        mDownloadOperaion = downloadOperaion;
    }

    public File getFile() {
        return mFile;
    }

    public boolean isDownloaded() {
        return mDownloaded;
    }

    public boolean isDownloading() {
        return mDownloading;
    }

    public Disposable getDownloadOperaion() {
        return mDownloadOperaion;
    }
}
