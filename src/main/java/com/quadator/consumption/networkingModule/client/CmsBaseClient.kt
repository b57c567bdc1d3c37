/*
 * Builds Retrofit instances that share one Moshi converter and two call adapters, and keeps one
 * lazily built OkHttp client that has a disk cache and no token handling. Subclasses such as
 * CmsClient call getRetrofit with a base URL and this client, then create their service interface
 * from the result.
 */
package com.quadator.consumption.networkingModule.client

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.interceptors.CacheInterceptor
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

open class CmsBaseClient(
        private val nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
        private val clientProvider: ClientProvider
        ) {

    /**
     * Built on first access and then reused by this instance. CacheInterceptor is a network
     * interceptor, so OkHttp runs it only for responses that come from the network, not for
     * answers served from the cache. HeaderInterceptor is an application interceptor, so it runs
     * once per call.
     */
    val okHttpClientNonAuthenticatedWithCache: OkHttpClient by lazy {
        OkHttpClient().newBuilder()
                .cache(clientProvider.cache)
                .addNetworkInterceptor(StethoInterceptor())
                .addNetworkInterceptor(CacheInterceptor())
                .addInterceptor(
                        HeaderInterceptor(
                                nonAuthenticatedClientProvider.deviceInfo,
                                nonAuthenticatedClientProvider.networkHelper
                        )
                               )
                .build()
    }


    /**
     * Returns a new Retrofit on each call. Retrofit asks the call adapter factories in the order
     * they were added, so NetworkResponseAdapterFactory gets first choice of each service method's
     * return type and RxJava2 handles the rest.
     */
    fun getRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(nonAuthenticatedClientProvider.moshi))
                .build()
    }
}
