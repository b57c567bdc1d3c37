/*
 * Builds the HTTP stack for calls made without authentication. One OkHttpClient is created on
 * first use with header and Stetho interceptors, and getRetrofit pairs any base URL and client
 * with the provider's Moshi to make service interfaces.
 */
package com.quadator.consumption.networkingModule.client

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.quadator.consumption.networkingModule.interceptors.HeaderInterceptor
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponseAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

open class NonAuthenticatedBaseClient(private val nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) {

  /**
   * Built once per instance because Kotlin's lazy is synchronized by default, so every service
   * made from this object shares one connection pool. HeaderInterceptor runs once per call, while
   * Stetho sees each request that goes over the network.
   */
  val okHttpClientNonAuthenticated: OkHttpClient by lazy {
    OkHttpClient().newBuilder()
      .addNetworkInterceptor(StethoInterceptor())
      .addInterceptor(
        HeaderInterceptor(
          nonAuthenticatedClientProvider.deviceInfo,
          nonAuthenticatedClientProvider.networkHelper
        )
      )
      .build()
  }

  /**
   * Call form of okHttpClientNonAuthenticated, for the clients that ask for it by function. Its JVM
   * name differs from the property getter's, which Java callers keep using.
   */
  @JvmName("okHttpClientNonAuthenticatedFun")
  fun getOkHttpClientNonAuthenticated(): OkHttpClient = okHttpClientNonAuthenticated

  /**
   * Retrofit tries call adapter factories in the order they are added.
   * NetworkResponseAdapterFactory therefore gets first pick of each return type, and RxJava2
   * handles the rest.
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
