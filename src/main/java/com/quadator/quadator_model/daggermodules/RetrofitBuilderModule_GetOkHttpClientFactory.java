/*
 * Builds the fully intercepted OkHttpClient by resolving four interceptor providers and handing
 * the results to RetrofitBuilderModule.getOkHttpClient. The providers are stored, not resolved, at
 * construction, so each get() pulls the interceptors anew and yields a new client with its own
 * connection and thread pools.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interceptors.HeaderInterceptor;
import com.quadator.quadator_model.interceptors.LoggingInterceptor;
import com.quadator.quadator_model.interceptors.OauthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetOkHttpClientFactory
        implements Factory<OkHttpClient> {
  public final RetrofitBuilderModule module;

  public final Provider<HeaderInterceptor> headerInterceptorProvider;

  public final Provider<OauthInterceptor> oauthInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public RetrofitBuilderModule_GetOkHttpClientFactory(
          RetrofitBuilderModule module,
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

  /**
   * Providers are queried in argument order (header, OAuth, HTTP logging, LoggingInterceptor),
   * which matches the module's parameter order; the module, not this order, decides where each
   * interceptor sits in the chain. A null client raises NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    OkHttpClient provided =
            module.getOkHttpClient(
                    headerInterceptorProvider.get(),
                    oauthInterceptorProvider.get(),
                    httpLoggingInterceptorProvider.get(),
                    loggingInterceptorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor, with providers in the same order as its parameters; each
   * provider has a distinct element type, so swapping two would not compile.
   */
  public static Factory<OkHttpClient> create(
          RetrofitBuilderModule module,
          Provider<HeaderInterceptor> headerInterceptorProvider,
          Provider<OauthInterceptor> oauthInterceptorProvider,
          Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
          Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitBuilderModule_GetOkHttpClientFactory(
            module,
            headerInterceptorProvider,
            oauthInterceptorProvider,
            httpLoggingInterceptorProvider,
            loggingInterceptorProvider);
  }
}
