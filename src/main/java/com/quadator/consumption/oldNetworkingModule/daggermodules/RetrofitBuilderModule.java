package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.quadator.consumption.networkingModule.networkAdapter.JSONObjectAdapter;
import com.quadator.consumption.networkingModule.util.SSLUtils;
import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.LoggingInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class RetrofitBuilderModule {

    /**
     * Used only by the client without the OAuth interceptor, for write, read and connect alike;
     * the other client keeps OkHttp's default timeouts.
     */
    private static final int NON_AUTH_TIMEOUT_SECONDS = 60;

    public static final String NAMED_WITHOUT_AUTH_INTERCEPTOR = "without_interceptor";

    /**
     * Returns the shared DEFAULT logger, which writes through OkHttp's platform logging.
     */
    @Provides
    public HttpLoggingInterceptor.Logger getHttpLogger() {
        return HttpLoggingInterceptor.Logger.DEFAULT;
    }

    /**
     * The interceptor is always created so both clients are wired the same way; only its level
     * changes with the build flag.
     */
    @Provides
    public HttpLoggingInterceptor getHttpLoggingInterceptor(BuildUtilsInterface mBuildUtils, HttpLoggingInterceptor.Logger logger) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
        // BODY logs headers and full bodies of every request and response; NONE turns logging off
        // while the interceptor stays in the chain.
        if (mBuildUtils.useHttpLogging()) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return httpLoggingInterceptor;
    }

    /**
     * Returns a new Header Interceptor
     *
     * @param ddi DeviceDataInterface - The interface to get device data for adding it to Http Header
     * @return {@link HeaderInterceptor}
     * @see HeaderInterceptor
     */
    @Provides
    public HeaderInterceptor getHeadInterceptor(DeviceDataInterface ddi) {
        return new HeaderInterceptor(ddi);
    }

    /**
     * Returns a new OAuth Interceptor
     *
     * @param li LoggingInterface - The interface to check if logging is to be done
     * @return {@link OauthInterceptor}
     * @see OauthInterceptor
     */
    @Provides
    public OauthInterceptor getOauthInterceptor(LoggingInterface li) {
        return new OauthInterceptor(li);
    }

    /**
     * Returns a new implementation of {@link LoggingInterceptor}
     *
     * @param li LoggingInterface - The interface to check if logging is to be done
     * @return {@link LoggingInterceptor}
     */
    @Provides
    public LoggingInterceptor getLoggingInterceptor(LoggingInterface li) {
        return new LoggingInterceptor(li);
    }

    /**
     * Returns a new OKHttp Client
     *
     * @param headerInterceptor  HeaderInterceptor - The Interceptor to add headers to request
     * @param oauthInterceptor   OauthInterceptor - The Interceptor to add Auth Token to header
     * @param okHttpLogging      HttpLoggingInterceptor - The Interceptor to add Okhttp logging to request
     * @param loggingInterceptor LoggingInterceptor - The Interceptor to add custom logging to request
     * @return {@link OkHttpClient}
     * @see #getHeadInterceptor(DeviceDataInterface)
     */
    @Provides
    public OkHttpClient getOkHttpClient(HeaderInterceptor headerInterceptor, OauthInterceptor oauthInterceptor, HttpLoggingInterceptor okHttpLogging, LoggingInterceptor loggingInterceptor) {
        // Order matters here. Application interceptors run once per call, outermost first, so
        // OAuth sees the headers already added. Network interceptors run per network attempt, so
        // the last one added, the HTTP logger, sees the request as it goes on the wire.
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.addInterceptor(headerInterceptor);
        mBuilder.addInterceptor(oauthInterceptor);
        mBuilder.addNetworkInterceptor(loggingInterceptor);
        mBuilder.addNetworkInterceptor(new StethoInterceptor());
        mBuilder.addNetworkInterceptor(okHttpLogging);
        // SSLUtils receives the builder before build(), because the client cannot be changed once
        // it is built.
        return SSLUtils.enableTls12OnPreLollipop(mBuilder).build();
    }

    /**
     * Same chain as getOkHttpClient minus OauthInterceptor and LoggingInterceptor, so nothing in
     * this client adds the auth token. It also sets explicit 60-second timeouts.
     */
    @Provides
    @Named(NAMED_WITHOUT_AUTH_INTERCEPTOR)
    public OkHttpClient getOkHttpClientWithoutInterceptor(HeaderInterceptor headerInterceptor,
                                                          HttpLoggingInterceptor okHttpLogging) {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.addInterceptor(headerInterceptor);
        mBuilder.addNetworkInterceptor(new StethoInterceptor());
        mBuilder.addNetworkInterceptor(okHttpLogging);
        mBuilder.writeTimeout(NON_AUTH_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        mBuilder.readTimeout(NON_AUTH_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        mBuilder.connectTimeout(NON_AUTH_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        return SSLUtils.enableTls12OnPreLollipop(mBuilder).build();
    }

    /**
     * Returns a new Retrofit Builder. For making network calls using Http Requests.
     *
     * @param okHttpClient OkHttpClient - HTTP Client to be used to make network calls
     * @param mBuildUtils  BuildUtils - Build specific functionalities implementation
     * @param constants    Constants - Network specific string constants, such as base URLs
     * @param converter    ScalarsConverterFactory - Factory to provide scalars converter
     * @return Retrofit.Builder
     * @see Retrofit.Builder
     */
    @Provides
    public Retrofit.Builder getRetrofitBuilder(Lazy<OkHttpClient> okHttpClient,
                                               BuildUtilsInterface mBuildUtils,
                                               ConstantsInterface constants,
                                               ScalarsConverterFactory converter) {
        // Retrofit tries converter factories in the order added. Scalars comes first so String and
        // primitive bodies stay plain text. Moshi comes last and takes every other type, so
        // swapping the two would let Moshi claim Strings. The base URL is fixed when this method
        // runs, and Retrofit rejects one whose path does not end in "/". Calling
        // okHttpClient.get() here creates the client at once rather than at first request.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converter)
                .baseUrl(mBuildUtils.useProductionServer() ? constants.getProductionServerUrl() : constants.getDevServerUrl())
                .client(okHttpClient.get())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
                        .add(new KotlinJsonAdapterFactory())
                        .add(new StateInfoArrayListMoshiAdapter())
                        .add(new CountryInfoArrayListMoshiAdapter())
                        .add(JSONObjectAdapter.INSTANCE)
                        .build()));
    }

    /**
     * Returns a new Retrofit Builder. For making network calls using Http Requests.
     *
     * @param okHttpClient OkHttpClient - HTTP Client to be used to make network calls
     * @param mBuildUtils  BuildUtils - Build specific functionalities implementation
     * @param constants    Constants - Network specific string constants, such as base URLs
     * @param converter    ScalarsConverterFactory - Factory to provide scalars converter
     * @return Retrofit.Builder
     * @see Retrofit.Builder
     */
    @Provides
    @Named(NAMED_WITHOUT_AUTH_INTERCEPTOR)
    public Retrofit.Builder getRetrofitBuilderWithoutInterceptor(@Named(NAMED_WITHOUT_AUTH_INTERCEPTOR) Lazy<OkHttpClient> okHttpClient,
                                                                 BuildUtilsInterface mBuildUtils,
                                                                 ConstantsInterface constants,
                                                                 ScalarsConverterFactory converter) {
        // Configured exactly like getRetrofitBuilder; the two differ only in which client the
        // caller supplies, so keep them in step.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converter)
                .baseUrl(mBuildUtils.useProductionServer() ? constants.getProductionServerUrl() : constants.getDevServerUrl())
                .client(okHttpClient.get())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
                        .add(new KotlinJsonAdapterFactory())
                        .add(new StateInfoArrayListMoshiAdapter())
                        .add(new CountryInfoArrayListMoshiAdapter())
                        .add(JSONObjectAdapter.INSTANCE)
                        .build()));
    }

}
