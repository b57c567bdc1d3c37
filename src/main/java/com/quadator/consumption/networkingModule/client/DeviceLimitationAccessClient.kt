/*
 * Exposes the device-limit access service through its own OkHttp client, which adds the
 * token-based OauthInterceptor and uses a timeout set by the token source.
 */
package com.quadator.consumption.networkingModule.client

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import com.quadator.consumption.networkingModule.interceptors.OauthInterceptor
import com.quadator.consumption.networkingModule.util.SSLUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class DeviceLimitationAccessClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

    /**
     * Both properties are lazy, so this one may name the client declared below it. The client is
     * built when this service is first read.
     */
    val deviceLimitationAccessService: DeviceLimitationAccessService by lazy {
        getRetrofit(clientProvider.accessToken.getStargateUrl(), okHttpClientAuthenticatedWithTimeOut).create(DeviceLimitationAccessService::class.java)
    }

    /**
     * The same value, in milliseconds, sets both the connect and read timeouts. For example, 5000
     * allows five seconds for each phase. The OauthInterceptor is added before the
     * HeaderInterceptor, so it runs first on each request.
     */
    val okHttpClientAuthenticatedWithTimeOut: OkHttpClient by lazy {
        SSLUtils.enableTls12OnPreLollipop(
                OkHttpClient().newBuilder()
                .connectTimeout(clientProvider.accessToken.getDeviceLimitApiTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(clientProvider.accessToken.getDeviceLimitApiTimeout(), TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(OauthInterceptor(clientProvider.accessToken, clientProvider.urlConstants))
                .addInterceptor(HeaderInterceptor(clientProvider.deviceInfo, clientProvider.networkHelper))
                         ).build()
    }
}
