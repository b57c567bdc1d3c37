/*
 * Builds the authenticated OkHttpClient for Dagger: get() resolves four interceptor providers and
 * hands them to RetrofitBuilderModule.getOkHttpClient. That method adds the header and OAuth
 * interceptors as application interceptors, in that order, then the custom logging, Stetho and
 * HTTP logging interceptors as network interceptors. It then applies
 * SSLUtils.enableTls12OnPreLollipop to the builder and builds the client.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.LoggingInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitBuilderModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<OauthInterceptor> oauthInterceptorProvider;

  /**
   * Supplies the OkHttp body logger, which the client adds last among network interceptors, so it
   * sits closest to the wire and logs the request after the other network interceptors have run.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public RetrofitBuilderModule_GetOkHttpClientFactory(RetrofitBuilderModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<OauthInterceptor> oauthInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.oauthInterceptorProvider = oauthInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each call, and the module starts a new client builder
    // every time, so repeated calls yield distinct clients.
    return getOkHttpClient(module, headerInterceptorProvider.get(), oauthInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static OkHttpClient getOkHttpClient(RetrofitBuilderModule instance,
      HeaderInterceptor headerInterceptor, OauthInterceptor oauthInterceptor,
      HttpLoggingInterceptor okHttpLogging, LoggingInterceptor loggingInterceptor) {
    // The static helper lets callers supply the interceptors directly; a null client from the
    // module becomes an exception.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(headerInterceptor, oauthInterceptor, okHttpLogging, loggingInterceptor));
  }

  public static RetrofitBuilderModule_GetOkHttpClientFactory create(RetrofitBuilderModule module, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<OauthInterceptor> oauthInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitBuilderModule_GetOkHttpClientFactory(module, headerInterceptorProvider, oauthInterceptorProvider, httpLoggingInterceptorProvider, loggingInterceptorProvider);
  }
}
