/*
 * Hands out the logger returned by RetrofitBuilderModule.getHttpLogger, which needs no other
 * dependency.
 */
package com.quadator.quadator_model.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitBuilderModule_GetHttpLoggerFactory
    implements Factory<HttpLoggingInterceptor.Logger> {
  public final RetrofitBuilderModule module;

  public RetrofitBuilderModule_GetHttpLoggerFactory(RetrofitBuilderModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time; since that method returns the library's shared DEFAULT logger,
   * every get() yields the same object, and a null would raise NullPointerException.
   */
  @Override
  public HttpLoggingInterceptor.Logger get() {
    HttpLoggingInterceptor.Logger provided = module.getHttpLogger();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HttpLoggingInterceptor.Logger> create(RetrofitBuilderModule module) {
    return new RetrofitBuilderModule_GetHttpLoggerFactory(module);
  }
}
