/*
 * Builds the OkHttpClient bound under the name without_interceptor, which skips the OAuth and
 * custom logging interceptors. RetrofitBuilderModule.getOkHttpClientWithoutInterceptor adds the
 * header interceptor as an application interceptor and Stetho and HTTP logging as network
 * interceptors. It sets the write, read and connect timeouts to 60 seconds each and applies
 * SSLUtils.enableTls12OnPreLollipop before building.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory implements Factory<OkHttpClient> {
  private final RetrofitBuilderModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory(
      RetrofitBuilderModule module, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Only the header and logging providers are needed; each call resolves both and yields a new
    // client.
    return getOkHttpClientWithoutInterceptor(module, headerInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClient getOkHttpClientWithoutInterceptor(RetrofitBuilderModule instance,
      HeaderInterceptor headerInterceptor, HttpLoggingInterceptor okHttpLogging) {
    // A null client from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClientWithoutInterceptor(headerInterceptor, okHttpLogging));
  }

  public static RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory create(RetrofitBuilderModule module, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory(module, headerInterceptorProvider, httpLoggingInterceptorProvider);
  }
}
