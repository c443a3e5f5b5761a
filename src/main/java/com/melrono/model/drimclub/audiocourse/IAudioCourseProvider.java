/*
 * Declares the audio course operations used by the rest of the app: obtaining the course resource,
 * observing download state and errors per course, and starting, cancelling or deleting the offline
 * copy of its audio file.
 */
package com.melrono.model.drimclub.audiocourse;

import com.melrono.model.drimclub.audiocourse.storage.AudioCourse;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseNetworkResource;
import com.melrono.model.drimclub.audiocourse.storage.AudioDownloadStatus;

import io.reactivex.Observable;

public interface IAudioCourseProvider {

    AudioCourseNetworkResource getAudioCourseNetworkResource(String courseId);
    Observable<AudioDownloadStatus> getAudioDownloadStatus(AudioCourse audioCourse);
    Observable<Throwable> getAudioDownloadErrorStream(AudioCourse audioCourse);

    void startAudioDownload(AudioCourse audioCourse);
    void cancelAudioDownload(AudioCourse audioCourse);
    void deleteAudioDownload(AudioCourse audioCourse);
}
