/*
 * Ties one audio course id to the NetworkResource base class by supplying how to read the cached
 * row, fetch the DTO over the API, store it and delete it. Fetching and saving are separate steps:
 * fetchData returns the raw DTO, and saveData converts it into an AudioCourse and writes it with
 * REPLACE. A later loadData then reads that row by the same id.
 */
package com.melrono.model.drimclub.audiocourse.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.audiocourse.api.AudioCourseApi;
import com.melrono.model.drimclub.audiocourse.api.AudioCourseDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class AudioCourseNetworkResource extends NetworkResource<AudioCourseDto, AudioCourse> {

    private String mCourseId;
    private AudioCourseApi mApi;
    private MainDatabase mMainDatabase;

    public AudioCourseNetworkResource(String courseId, AudioCourseApi api, MainDatabase mainDatabase) {
        mCourseId = courseId;
        mApi = api;
        mMainDatabase = mainDatabase;
        // Called last, after every field is set, so any override reached from it sees the id, API
        // and database already assigned.
        loadInitialState();
    }

    @Override
    protected String getResourceId() {
        return mCourseId;
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mMainDatabase.getNetworkResourceStateDao();
    }

    @Override
    protected AudioCourse loadData() {
        return mMainDatabase.getAudioCourseDao().getAudioCourse(mCourseId);
    }

    @Override
    public long getUpdatePeriod() {
        // Fifteen minutes converted to milliseconds: 15 × 60 × 1000 = 900000.
        return Minutes.minutes(15).toStandardDuration().getMillis();
    }

    @Override
    protected Single<AudioCourseDto> fetchData() {
        return mApi.getAudioCourse(mCourseId);
    }

    @Override
    protected Completable saveData(AudioCourseDto response) {
        // fromAction defers the conversion and the write until subscription; an exception from the
        // AudioCourse constructor or the DAO becomes the Completable's error.
        return Completable.fromAction(() -> {
            AudioCourse audioCourse = new AudioCourse(response);
            mMainDatabase.getAudioCourseDao().saveAudioCourse(audioCourse);
        });
    }

    @Override
    protected Completable deleteData() {
        return Completable.fromAction(() ->
            mMainDatabase.getAudioCourseDao().deleteAudioCourse(mCourseId));
    }
}
