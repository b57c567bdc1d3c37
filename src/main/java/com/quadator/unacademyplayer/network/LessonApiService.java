package com.quadator.unacademyplayer.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Lazily built Retrofit services for lesson content. String bodies (meta.json, redirect URLs) are
 * read as plain text; event lists are parsed with Gson, as the offline path does.
 */
class LessonApiService {

    /**
     * Host of the lesson-raw/ paths; QuadatorPlayerActivity plays lessons from the same host.
     */
    private static final String LESSON_API_BASE_URL = "https://player.media.example/";

    /**
     * Host that answers video redirects, the video prefix QuadatorPlayerActivity uses.
     */
    private static final String REDIRECT_API_BASE_URL = "https://edge.media.example/";

    private static LessonApiInterface lessonApi;
    private static RedirectApiInterface redirectApi;

    static synchronized LessonApiInterface getLessonApi() {
        if (lessonApi == null) {
            lessonApi = buildRetrofit(LESSON_API_BASE_URL).create(LessonApiInterface.class);
        }
        return lessonApi;
    }

    static synchronized RedirectApiInterface getRedirectApi() {
        if (redirectApi == null) {
            redirectApi = buildRetrofit(REDIRECT_API_BASE_URL).create(RedirectApiInterface.class);
        }
        return redirectApi;
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
