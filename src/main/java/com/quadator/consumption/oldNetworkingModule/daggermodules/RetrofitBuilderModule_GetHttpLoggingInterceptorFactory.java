/*
 * Produces the HttpLoggingInterceptor for Dagger: get() pulls build utilities and a logger from
 * their providers, then RetrofitBuilderModule.getHttpLoggingInterceptor wraps the logger and sets
 * the level to BODY when useHttpLogging() is true, or NONE otherwise. The level is fixed when the
 * interceptor is made, so a later change in the build flag affects only interceptors made
 * afterwards.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitBuilderModule module;

  private final Provider<BuildUtilsInterface> mBuildUtilsProvider;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public RetrofitBuilderModule_GetHttpLoggingInterceptorFactory(RetrofitBuilderModule module,
      Provider<BuildUtilsInterface> mBuildUtilsProvider,
      Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.mBuildUtilsProvider = mBuildUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Both providers are resolved on every call, and the module constructs a new interceptor each
    // time, so each call returns a separate instance.
    return getHttpLoggingInterceptor(module, mBuildUtilsProvider.get(), loggerProvider.get());
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor(RetrofitBuilderModule instance,
      BuildUtilsInterface mBuildUtils, HttpLoggingInterceptor.Logger logger) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.getHttpLoggingInterceptor(mBuildUtils, logger));
  }

  public static RetrofitBuilderModule_GetHttpLoggingInterceptorFactory create(RetrofitBuilderModule module, Provider<BuildUtilsInterface> mBuildUtilsProvider, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new RetrofitBuilderModule_GetHttpLoggingInterceptorFactory(module, mBuildUtilsProvider, loggerProvider);
  }
}
