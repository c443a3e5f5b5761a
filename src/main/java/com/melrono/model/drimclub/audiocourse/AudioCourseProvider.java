/*
 * Manages offline copies of audio course files on top of the course network resource. For each
 * course id it keeps a status stream that always replays the latest download state and an error
 * stream that replays every failure. startAudioDownload, cancelAudioDownload and
 * deleteAudioDownload each read the current state from the status stream, act on the file under
 * the app data directory, then push a new state. A download writes to a temporary file and renames
 * it to the final file, so the final file exists only after a complete write.
 */
package com.melrono.model.drimclub.audiocourse;

import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.audiocourse.api.AudioCourseApi;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourse;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseNetworkResource;
import com.melrono.model.drimclub.audiocourse.storage.AudioDownloadStatus;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.InputStreamUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import java.io.File;
import java.util.HashMap;

public class AudioCourseProvider extends BaseProvider implements IAudioCourseProvider {

    private final IServerApiProvider mServerApiProvider;
    private final MainDatabase mMainDatabase;

    private AudioCourseApi mApi;
    private final User mUser;

    /**
     * Created lazily per course id and kept for the life of the provider, so later callers get the
     * latest state.
     */
    private HashMap<String, BehaviorSubject<AudioDownloadStatus>> mDownloadStatusByCourseId = new HashMap<>();
    /**
     * ReplaySubject, so a subscriber that arrives late still receives every earlier download
     * failure of the course.
     */
    private HashMap<String, ReplaySubject<Throwable>> mDownloadErrorsByCourseId = new HashMap<>();

    public AudioCourseProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase, User user) {
        mServerApiProvider = serverApiProvider;
        mMainDatabase = mainDatabase;
        mUser = user;
        mApi = serverApiProvider.createApi(AudioCourseApi.class, mUser);
    }

    @Override
    public AudioCourseNetworkResource getAudioCourseNetworkResource(String courseId) {
        return new AudioCourseNetworkResource(courseId, mApi, mMainDatabase);
    }

    private File getDownloadsDirectory() {
        // Files live in a "courses" folder in the app data directory; mkdirs is a no-op when it
        // already exists.
        File directory = new File(MainApplication.getContext().getDataDir(), "courses");
        directory.mkdirs();

        return directory;
    }

    private File getTemporaryDownloadFile(AudioCourse audioCourse) {
        // Named after the course id, so each course has one temporary file and one final file.
        return new File(getDownloadsDirectory(), audioCourse.getId() + "_tmp.m4a");
    }

    private File getDownloadFile(AudioCourse audioCourse) {
        return new File(getDownloadsDirectory(), audioCourse.getId() + ".m4a");
    }

    @Override
    public Observable<AudioDownloadStatus> getAudioDownloadStatus(AudioCourse audioCourse) {
        // Start, cancel and delete cast the result back to BehaviorSubject, which holds because
        // this method returns the cached subject itself.
        BehaviorSubject<AudioDownloadStatus> stream = mDownloadStatusByCourseId.get(audioCourse.getId());
        if (stream == null) {
            stream = BehaviorSubject.create();
            mDownloadStatusByCourseId.put(audioCourse.getId(), stream);

            // The existence check runs on the database scheduler, and the result is delivered there
            // too, so a blockingFirst on the UI thread does not wait for that thread.
            Single.fromCallable(() -> {
                File downloadFile = getDownloadFile(audioCourse);

                if (downloadFile.exists()) {
                    return new AudioDownloadStatus(downloadFile, true, false, null);
                } else {
                    return new AudioDownloadStatus(downloadFile, false, false, null);
                }

            })
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .subscribe(stream::onNext)
                    .isDisposed();
        }

        return stream;
    }

    @Override
    public Observable<Throwable> getAudioDownloadErrorStream(AudioCourse audioCourse) {
        ReplaySubject<Throwable> errorStream = mDownloadErrorsByCourseId.get(audioCourse.getId());
        if (errorStream == null) {
            errorStream = ReplaySubject.create();
            mDownloadErrorsByCourseId.put(audioCourse.getId(), errorStream);
        }

        return errorStream;
    }

    @Override
    public void startAudioDownload(AudioCourse audioCourse) {
        BehaviorSubject<AudioDownloadStatus> downloadStatusStream =
                (BehaviorSubject<AudioDownloadStatus>) getAudioDownloadStatus(audioCourse);

        // Blocks until the subject holds a value; on first use that is when the file check on the
        // database scheduler has emitted.
        AudioDownloadStatus currentStatus = downloadStatusStream.blockingFirst();
        // An operation is present only while a download is running, so a second start is ignored.
        if (currentStatus.getDownloadOperaion() != null) {
            return;
        }

        if (currentStatus.isDownloaded()) {
            return;
        }

        // Runs on the network scheduler; both files are removed first so a stale partial or old
        // copy is never mistaken for the new one.
        Disposable downloadOperation = Completable.fromAction(() -> {
            File tempDownloadFile = getTemporaryDownloadFile(audioCourse);
            File downloadFile = getDownloadFile(audioCourse);

            tempDownloadFile.delete();
            downloadFile.delete();

            InputStreamUtils.writeRemoteFileToDisk(audioCourse.getAudioFileUrl(), tempDownloadFile);

            // Rename after the full write, so the final file appears only when the download
            // finished.
            tempDownloadFile.renameTo(downloadFile);
        })
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() ->
                                downloadStatusStream.onNext(new AudioDownloadStatus(getDownloadFile(audioCourse), true, false, null)),
                        error -> {
                            // On failure the state goes back to not downloaded, and the error is
                            // replayed to error-stream subscribers.
                            downloadStatusStream.onNext(new AudioDownloadStatus(getDownloadFile(audioCourse), false, false, null));

                            ReplaySubject<Throwable> errorStream =
                                    (ReplaySubject<Throwable>) getAudioDownloadErrorStream(audioCourse);
                            errorStream.onNext(error);
                        });

        // Downloading state is pushed right after subscribing, carrying the Disposable so cancel
        // can stop it.
        AudioDownloadStatus downloadStatus =
                new AudioDownloadStatus(getDownloadFile(audioCourse), false, true, downloadOperation);

        downloadStatusStream.onNext(downloadStatus);
    }

    @Override
    public void cancelAudioDownload(AudioCourse audioCourse) {
        BehaviorSubject<AudioDownloadStatus> downloadStatusStream =
               (BehaviorSubject<AudioDownloadStatus>) getAudioDownloadStatus(audioCourse);

        AudioDownloadStatus downloadStatus = downloadStatusStream.blockingFirst();
        if (downloadStatus.isDownloading()) {
            // Disposing the operation stops the work and its callbacks, so the idle state set next
            // is not overwritten by them.
            RxUtils.safeUnsubscribe(downloadStatus.getDownloadOperaion());
            downloadStatusStream.onNext(new AudioDownloadStatus(getDownloadFile(audioCourse), false, false, null));
        }
    }

    @Override
    public void deleteAudioDownload(AudioCourse audioCourse) {
        BehaviorSubject<AudioDownloadStatus> downloadStatusStream =
                (BehaviorSubject<AudioDownloadStatus>) getAudioDownloadStatus(audioCourse);

        AudioDownloadStatus downloadStatus = downloadStatusStream.blockingFirst();
        // Only a completed download is removed; a running download is left alone here.
        if (downloadStatus.isDownloaded()) {
            File downloadFile = getDownloadFile(audioCourse);
            downloadFile.delete();
            downloadStatusStream.onNext(new AudioDownloadStatus(downloadFile, false, false, null));
        }
    }
}
