/*
 * Turns a LoggingInterface from its provider into a new LoggingInterceptor through
 * RetrofitBuilderModule.getLoggingInterceptor on each get().
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interceptors.LoggingInterceptor;
import com.quadator.quadator_model.interfaces.LoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderModule_GetLoggingInterceptorFactory
    implements Factory<LoggingInterceptor> {
  public final RetrofitBuilderModule module;

  public final Provider<LoggingInterface> loggingInterfaceProvider;

  public RetrofitBuilderModule_GetLoggingInterceptorFactory(
      RetrofitBuilderModule module, Provider<LoggingInterface> loggingInterfaceProvider) {
    this.module = module;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
  }

  /**
   * No result is cached, so repeated calls give separate interceptors; a null from the module
   * triggers NullPointerException carrying the given message.
   */
  @Override
  public LoggingInterceptor get() {
    LoggingInterceptor provided =
        module.getLoggingInterceptor(loggingInterfaceProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor; both arguments are kept as they are, and the provider is not
   * resolved until get() runs.
   */
  public static Factory<LoggingInterceptor> create(
      RetrofitBuilderModule module, Provider<LoggingInterface> loggingInterfaceProvider) {
    return new RetrofitBuilderModule_GetLoggingInterceptorFactory(module, loggingInterfaceProvider);
  }
}
