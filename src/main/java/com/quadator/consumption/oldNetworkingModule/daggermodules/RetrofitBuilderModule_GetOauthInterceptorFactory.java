/*
 * Supplies the OauthInterceptor by passing a LoggingInterface from its provider to
 * RetrofitBuilderModule.getOauthInterceptor, which constructs a new OauthInterceptor. Only the
 * unnamed OkHttpClient takes this interceptor; the client named without_interceptor is built
 * without it.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitBuilderModule_GetOauthInterceptorFactory implements Factory<OauthInterceptor> {
  private final RetrofitBuilderModule module;

  private final Provider<LoggingInterface> loggingInterfaceProvider;

  public RetrofitBuilderModule_GetOauthInterceptorFactory(RetrofitBuilderModule module,
      Provider<LoggingInterface> loggingInterfaceProvider) {
    this.module = module;
    this.loggingInterfaceProvider = loggingInterfaceProvider;
  }

  @Override
  public OauthInterceptor get() {
    // Each get() resolves the provider again and returns a new interceptor instance.
    return getOauthInterceptor(module, loggingInterfaceProvider.get());
  }

  public static OauthInterceptor getOauthInterceptor(RetrofitBuilderModule instance,
      LoggingInterface loggingInterface) {
    // A null from the module surfaces as an exception at injection time.
    return Preconditions.checkNotNullFromProvides(instance.getOauthInterceptor(loggingInterface));
  }

  public static RetrofitBuilderModule_GetOauthInterceptorFactory create(RetrofitBuilderModule module, Provider<LoggingInterface> loggingInterfaceProvider) {
    return new RetrofitBuilderModule_GetOauthInterceptorFactory(module, loggingInterfaceProvider);
  }
}
