/*
 * Builds the lighter OkHttpClient that carries only the header interceptor plus network-level
 * debugging, by resolving two providers and calling
 * RetrofitBuilderModule.getOkHttpClientWithoutInterceptor. No OAuth or LoggingInterceptor provider
 * is needed, so this client can be built without a LoggingInterface.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory
        implements Factory<OkHttpClient> {
  public final RetrofitBuilderModule module;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory(
          RetrofitBuilderModule module,
          Provider<HeaderInterceptor> headerInterceptorProvider,
          Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  /**
   * Header provider first, then the HTTP logging one; each call produces a separate client, and a
   * null result raises NullPointerException with the given message.
   */
  @Override
  public OkHttpClient get() {
    OkHttpClient provided =
            module.getOkHttpClientWithoutInterceptor(
                    headerInterceptorProvider.get(),
                    httpLoggingInterceptorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor, which only stores the providers.
   */
  public static Factory<OkHttpClient> create(
          RetrofitBuilderModule module,
          Provider<HeaderInterceptor> headerInterceptorProvider,
          Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RetrofitBuilderModule_GetOkHttpClientWithoutInterceptorFactory(
            module,
            headerInterceptorProvider,
            httpLoggingInterceptorProvider);
  }
}
