/*
 * Retrofit endpoint that fetches one audio course by id; the id fills the {id} path segment and
 * the reply arrives as an RxJava Single of the DTO.
 */
package com.melrono.model.drimclub.audiocourse.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AudioCourseApi {

    @GET("/v6/drimclub/audio-courses/{id}")
    Single<AudioCourseDto> getAudioCourse(
        @Path("id") String id
    );

}
