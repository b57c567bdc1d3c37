/*
 * Builds HttpLoggingInterceptor instances by fetching build settings and a logger from their
 * providers and passing both to RetrofitBuilderModule.getHttpLoggingInterceptor, whose logging
 * level follows those settings.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.BuildUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  public final RetrofitBuilderModule module;

  public final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  public final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public RetrofitBuilderModule_GetHttpLoggingInterceptorFactory(
      RetrofitBuilderModule module,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.mBuildUtilsProvider = mBuildUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the build-settings provider is queried before the
   * logger provider; each get() makes a new interceptor, and a null result raises
   * NullPointerException.
   */
  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor provided =
        module.getHttpLoggingInterceptor(mBuildUtilsProvider.get(), loggerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static Factory<HttpLoggingInterceptor> create(
      RetrofitBuilderModule module,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new RetrofitBuilderModule_GetHttpLoggingInterceptorFactory(
        module, mBuildUtilsProvider, loggerProvider);
  }
}
