/*
 * Builds a CLXService for a fixed player host, not the provider's base API URL, over an
 * unauthenticated OkHttp client with its own cache and interceptors; since both are lazy, the
 * cache is set up only on first use.
 */
package com.quadator.consumption.networkingModule.client

import android.app.Application
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.apiServices.CLXService
import com.quadator.consumption.networkingModule.cache.CustomCache
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import com.quadator.consumption.networkingModule.interceptors.LiveClassInterceptor
import okhttp3.OkHttpClient

internal class CLXClient(
    private val nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
    application: Application
) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

    val okHttpClientNonAuthenticatedWithCLXCache: OkHttpClient by lazy {
        CustomCache.initialize(application.applicationContext.cacheDir.absolutePath)
        val cache = CustomCache.getInstance()
        val clxHeaderInterceptor = HeaderInterceptor(nonAuthenticatedClientProvider.deviceInfo, nonAuthenticatedClientProvider.networkHelper)
        val liveClassInterceptor = LiveClassInterceptor(LiveClassInterceptor.CLIENT_NATIVE)
        // Network interceptors run only when a request reaches the network, so cache hits skip the
        // live-class and Stetho interceptors, while the header interceptor, added as an
        // application interceptor, runs on every call.
        return@lazy OkHttpClient().newBuilder().cache(cache)
            .addNetworkInterceptor(liveClassInterceptor)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(clxHeaderInterceptor).build()
    }

    val clxService by lazy {
        getRetrofit(
            "https://player.media.example",
            okHttpClientNonAuthenticatedWithCLXCache
        ).create(
            CLXService::class.java
        )
    }
}
