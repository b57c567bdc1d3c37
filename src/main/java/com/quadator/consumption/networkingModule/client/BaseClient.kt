/*
 * Builds the OkHttp clients and Retrofit instances that the service clients stand on. Three
 * clients are made lazily: a plain authenticated one, one with 60-second timeouts and one with an
 * HTTP disk cache. Each gets the OAuth and header interceptors and passes through SSLUtils. A
 * subclass picks one and hands it, with a base URL, to getRetrofit. The lazies belong to each
 * instance, so two client objects never share an OkHttp client or its connection pool.
 */
package com.quadator.consumption.networkingModule.client

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.interceptors.CacheInterceptor
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import com.quadator.consumption.networkingModule.interceptors.NetworkFailureInterceptor
import com.quadator.consumption.networkingModule.interceptors.OauthInterceptor
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponseAdapterFactory
import com.quadator.consumption.networkingModule.util.SSLUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

open class BaseClient(private val clientProvider: ClientProvider) {

    /**
     * Built on the first read of okHttpClientAuthenticated; Kotlin's default lazy is synchronised,
     * so concurrent first reads still yield one client per instance.
     */
    private val okHttpClientAuthenticatedLazy  by lazy {
        okHttpClientAuthenticatedBuilder().build()
    }

    private val okHttpClientAuthenticatedWithExtendedTimeoutLazy by lazy {
        // The 60 seconds apply to the connect, read and write timeouts alike.
        okHttpClientBuilderWithCustomTimeout(60, TimeUnit.SECONDS).build()
    }

    private val okHttpClientAuthenticatedWithCacheLazy  by lazy {
        okHttpClientCachedAuthenticatedBuilder().build()
    }

    val okHttpClientAuthenticated: OkHttpClient
        get() = okHttpClientAuthenticatedLazy

    val okHttpClientAuthenticatedWithExtendedTimeout: OkHttpClient
        get() = okHttpClientAuthenticatedWithExtendedTimeoutLazy

    val okHttpClientAuthenticatedWithCache: OkHttpClient
        get() = okHttpClientAuthenticatedWithCacheLazy

    /**
     * Call forms of the shared clients above, for the clients that ask for them by function. Their
     * JVM names differ from the property getters', which Java callers keep using.
     */
    @JvmName("okHttpClientAuthenticatedFun")
    fun getOkHttpClientAuthenticated(): OkHttpClient = okHttpClientAuthenticated

    @JvmName("okHttpClientAuthenticatedWithCacheFun")
    fun getOkHttpClientAuthenticatedWithCache(): OkHttpClient = okHttpClientAuthenticatedWithCache

    /**
     * Application interceptors run in the order added, so OAuth sees the request before the header
     * and failure interceptors, and Stetho, as a network interceptor, sees it only after all
     * three.
     */
    private fun okHttpClientAuthenticatedBuilder(): OkHttpClient.Builder {
        val okHttpBuilder = OkHttpClient().newBuilder()
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(
                OauthInterceptor(
                    clientProvider.accessToken,
                    clientProvider.urlConstants
                )
            )
            .addInterceptor(HeaderInterceptor(clientProvider.deviceInfo, clientProvider.networkHelper))
            .addInterceptor(NetworkFailureInterceptor(clientProvider.bugsnag, clientProvider.crashlytics))

        // The builder that SSLUtils returns is the one callers build, not okHttpBuilder itself.
        return SSLUtils.enableTls12OnPreLollipop(okHttpBuilder)
    }

    private fun okHttpClientBuilderWithCustomTimeout(
        timeout: Long, timeUnit: TimeUnit
    ): OkHttpClient.Builder {

        // Same interceptor chain as the plain authenticated builder plus the timeouts, so a change
        // to one chain needs the same change in the other.
        val okHttpBuilder = OkHttpClient().newBuilder()
            .connectTimeout(timeout, timeUnit)
            .readTimeout(timeout, timeUnit)
            .writeTimeout(timeout, timeUnit)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(
                OauthInterceptor(
                    clientProvider.accessToken,
                    clientProvider.urlConstants
                )
            )
            .addInterceptor(HeaderInterceptor(clientProvider.deviceInfo, clientProvider.networkHelper))
            .addInterceptor(NetworkFailureInterceptor(clientProvider.bugsnag, clientProvider.crashlytics))

        return SSLUtils.enableTls12OnPreLollipop(okHttpBuilder)
    }

    /**
     * Unlike the other two, this client adds no NetworkFailureInterceptor. Its CacheInterceptor is
     * a network interceptor, so it acts on real network responses before OkHttp stores them in
     * clientProvider.cache.
     */
    private fun okHttpClientCachedAuthenticatedBuilder(): OkHttpClient.Builder {
        val okHttpBuilder = OkHttpClient().newBuilder()
            .cache(clientProvider.cache)
            .addNetworkInterceptor(StethoInterceptor())
            .addNetworkInterceptor(CacheInterceptor())
            .addInterceptor(
                OauthInterceptor(
                    clientProvider.accessToken,
                    clientProvider.urlConstants
                )
            )
            .addInterceptor(HeaderInterceptor(clientProvider.deviceInfo, clientProvider.networkHelper))
        return SSLUtils.enableTls12OnPreLollipop(okHttpBuilder)
    }

    /**
     * Retrofit asks call adapter factories in the order added, so NetworkResponseAdapterFactory
     * gets first say and return types it declines fall to RxJava2. Each call builds a fresh
     * Retrofit, which is why subclasses hold their services in lazy properties.
     */
    fun getRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(clientProvider.moshi)).build()
}
