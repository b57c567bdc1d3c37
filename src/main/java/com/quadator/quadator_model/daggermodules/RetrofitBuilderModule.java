/*
 * Assembles the app's HTTP stack in three layers: small methods create the header, OAuth and
 * logging interceptors, two methods wire them into OkHttpClient instances, and three methods wrap
 * a client in a Retrofit.Builder with an RxJava2 call adapter, scalars and Gson converters and a
 * base URL picked from build settings. The class holds no state, so every call creates fresh
 * objects, and the data flow sets the order: interceptors before a client, a client before a
 * builder.
 */
package com.quadator.quadator_model.daggermodules;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.quadator.quadator_model.interceptors.HeaderInterceptor;
import com.quadator.quadator_model.interceptors.LoggingInterceptor;
import com.quadator.quadator_model.interceptors.OauthInterceptor;
import com.quadator.quadator_model.interfaces.BuildUtilsInterface;
import com.quadator.quadator_model.interfaces.ConstantsInterface;
import com.quadator.quadator_model.interfaces.DeviceDataInterface;
import com.quadator.quadator_model.interfaces.LoggingInterface;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBuilderModule {

    /**
     * Returns the builder unbuilt so callers can add more before build(). Retrofit asks converter
     * factories in the order they were added; the scalars one claims only String, primitive and
     * boxed types while Gson accepts any type, so Gson must stay after scalars.
     */
    public Retrofit.Builder getRetrofitBuilder(OkHttpClient okHttpClient,
                                               BuildUtilsInterface mBuildUtils,
                                               ConstantsInterface constants,
                                               ScalarsConverterFactory scalarsConverterFactory,
                                               GsonConverterFactory gsonConverterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(scalarsConverterFactory);

        // true selects the production URL, false the dev URL; Retrofit rejects a URL it cannot
        // parse or whose path lacks a trailing '/'.
        String baseUrl = mBuildUtils.useProductionServer() ?
                constants.getProductionServerUrl() : constants.getDevServerUrl();
        builder.baseUrl(baseUrl);

        builder.client(okHttpClient);

        builder.addConverterFactory(gsonConverterFactory);
        return builder;
    }

    /**
     * Same steps in the same order as getRetrofitBuilder, so the result depends only on the
     * arguments.
     */
    public Retrofit.Builder getRetrofitBuilderWithExclusionStrategy(OkHttpClient okHttpClient,
                                               BuildUtilsInterface mBuildUtils,
                                               ConstantsInterface constants,
                                               ScalarsConverterFactory scalarsConverterFactory,
                                               GsonConverterFactory gsonConverterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(scalarsConverterFactory);
        String baseUrl = mBuildUtils.useProductionServer() ?
                                                 constants.getProductionServerUrl() : constants.getDevServerUrl();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(gsonConverterFactory);
        return builder;
    }

    /**
     * Same steps again; only the client passed in decides which interceptors its calls pass
     * through.
     */
    public Retrofit.Builder getRetrofitBuilderWithoutInterceptor(OkHttpClient okHttpClient,
                                                 BuildUtilsInterface mBuildUtils,
                                                 ConstantsInterface constants,
                                                 ScalarsConverterFactory scalarsConverterFactory,
                                                 GsonConverterFactory gsonConverterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(scalarsConverterFactory);
        String baseUrl = mBuildUtils.useProductionServer() ?
                constants.getProductionServerUrl() : constants.getDevServerUrl();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(gsonConverterFactory);
        return builder;
    }

    /**
     * Application interceptors run once per call, header then OAuth; network interceptors run for
     * each request actually sent, in the order LoggingInterceptor, Stetho, HttpLoggingInterceptor,
     * and see the headers the application interceptors added. Each call builds a new client with
     * its own pools.
     */
    public OkHttpClient getOkHttpClient(HeaderInterceptor headerInterceptor,
                                        OauthInterceptor oauthInterceptor,
                                        HttpLoggingInterceptor interceptor,
                                        LoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(oauthInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * Drops the OAuth and LoggingInterceptor steps of getOkHttpClient but keeps the header
     * interceptor and both network-level debugging interceptors.
     */
    public OkHttpClient getOkHttpClientWithoutInterceptor(HeaderInterceptor headerInterceptor,
                                        HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(interceptor)
                .build();
    }

    public HeaderInterceptor getHeadInterceptor(DeviceDataInterface deviceDataInterface) {
        return new HeaderInterceptor(deviceDataInterface);
    }

    public OauthInterceptor getOauthInterceptor(LoggingInterface loggingInterface) {
        return new OauthInterceptor(loggingInterface);
    }

    public LoggingInterceptor getLoggingInterceptor(LoggingInterface loggingInterface) {
        return new LoggingInterceptor(loggingInterface);
    }

    /**
     * false gives NONE, so the interceptor stays in the chain but logs nothing; true gives BODY,
     * logging request and response lines, headers and bodies.
     */
    public HttpLoggingInterceptor getHttpLoggingInterceptor(BuildUtilsInterface mBuildUtils, HttpLoggingInterceptor.Logger logger) {
        return new HttpLoggingInterceptor(logger).setLevel(
                mBuildUtils.useHttpLogging() ? HttpLoggingInterceptor.Level.BODY :
                        HttpLoggingInterceptor.Level.NONE
        );
    }

    public HttpLoggingInterceptor.Logger getHttpLogger() {
        return HttpLoggingInterceptor.Logger.DEFAULT;
    }
}
