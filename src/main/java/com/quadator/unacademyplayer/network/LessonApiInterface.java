/*
 * Retrofit endpoints under lesson-raw/{uuid}: meta.json returns as a raw String Single for the
 * reactive load, and an event file is fetched as a synchronous Call.
 */
package com.quadator.unacademyplayer.network;

import com.quadator.unacademyplayer.model.LessonEventData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface LessonApiInterface {

    @GET("lesson-raw/{uuid}/meta.json")
    Single<String> getCourseMetaData(@Path("uuid") String uuid);

    @GET("lesson-raw/{uuid}/{eventFile}")
    Call<List<LessonEventData>> getCourseEventData(@Path("uuid") String uuid, @Path("eventFile") String eventFile);

}
