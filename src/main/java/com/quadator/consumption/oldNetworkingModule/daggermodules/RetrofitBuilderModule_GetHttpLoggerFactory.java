/*
 * Hands Dagger the HttpLoggingInterceptor.Logger from RetrofitBuilderModule.getHttpLogger, which
 * returns OkHttp's DEFAULT logger; that logger then feeds the HttpLoggingInterceptor binding.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetHttpLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
  private final RetrofitBuilderModule module;

  public RetrofitBuilderModule_GetHttpLoggerFactory(RetrofitBuilderModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return getHttpLogger(module);
  }

  public static HttpLoggingInterceptor.Logger getHttpLogger(RetrofitBuilderModule instance) {
    // Throws if the module returns null, so a missing logger shows up at injection instead of at
    // the first logged call.
    return Preconditions.checkNotNullFromProvides(instance.getHttpLogger());
  }

  public static RetrofitBuilderModule_GetHttpLoggerFactory create(RetrofitBuilderModule module) {
    return new RetrofitBuilderModule_GetHttpLoggerFactory(module);
  }
}
