/*
 * Supplies the LoggingInterceptor by taking a LoggingInterface from its provider and handing it to
 * RetrofitBuilderModule.getLoggingInterceptor, which constructs a new LoggingInterceptor around
 * it. The authenticated OkHttpClient binding takes this as its custom network-level logging step.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interceptors.LoggingInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderModule_GetLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final RetrofitBuilderModule module;

  private final Provider<LoggingInterface> loggingInterfaceProvider;

  public RetrofitBuilderModule_GetLoggingInterceptorFactory(RetrofitBuilderModule module,
      Provider<LoggingInterface> loggingInterfaceProvider) {
    this.module = module;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // The LoggingInterface is fetched again on each get(), and each call yields a new interceptor.
    return getLoggingInterceptor(module, loggingInterfaceProvider.get());
  }

  public static LoggingInterceptor getLoggingInterceptor(RetrofitBuilderModule instance,
      LoggingInterface loggingInterface) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getLoggingInterceptor(loggingInterface));
  }

  public static RetrofitBuilderModule_GetLoggingInterceptorFactory create(RetrofitBuilderModule module, Provider<LoggingInterface> loggingInterfaceProvider) {
    return new RetrofitBuilderModule_GetLoggingInterceptorFactory(module, loggingInterfaceProvider);
  }
}
