/*
 * Builds an OkHttp client with no token handling and a fixed timeout for the whole call, and
 * exposes it both as a property and as a plain method.
 */
package com.quadator.consumption.networkingModule.client

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class DomainUtilClient(private val nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) {
    /**
     * Used by callTimeout, which limits the entire call, from connecting through reading the body
     * and any redirects, to ten seconds in total.
     */
    private val callTimeoutInSeconds: Long = 10

    val okHttpClientNonAuthenticatedWithCallTimeout: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
            .callTimeout(callTimeoutInSeconds, TimeUnit.SECONDS)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(HeaderInterceptor(nonAuthenticatedClientProvider.deviceInfo, nonAuthenticatedClientProvider.networkHelper))
            .build()
    }

    /**
     * Call form of okHttpClientNonAuthenticatedWithCallTimeout, for the callers that ask for it by
     * function. Its JVM name differs from the property getter's.
     */
    @JvmName("okHttpClientNonAuthenticatedWithCallTimeoutFun")
    fun getOkHttpClientNonAuthenticatedWithCallTimeout(): OkHttpClient = okHttpClientNonAuthenticatedWithCallTimeout
}
