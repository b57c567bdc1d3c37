/*
 * Dagger factory for CLXService, which, unlike the other service factories here, needs a
 * NonAuthenticatedClientProvider and the Application; get() fetches one of each from their
 * Providers and passes both to ServiceModule.clxService.
 */
package com.quadator.consumption.networkingModule.dagger;

import android.app.Application;

import com.quadator.consumption.networkingModule.apiServices.CLXService;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No service instance is kept, so each get() call fetches both dependencies again and repeats the
 * module call.
 */
public final class ServiceModule_ClxServiceFactory implements Factory<CLXService> {
  private final ServiceModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  private final Provider<Application> applicationProvider;

  public ServiceModule_ClxServiceFactory(ServiceModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The two providers are read in argument order: the NonAuthenticatedClientProvider first, then
   * the Application.
   */
  @Override
  public CLXService get() {
    return clxService(module, nonAuthenticatedClientProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the module and both providers in the same order.
   */
  public static ServiceModule_ClxServiceFactory create(ServiceModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<Application> applicationProvider) {
    return new ServiceModule_ClxServiceFactory(module, nonAuthenticatedClientProvider, applicationProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message shown if the module method returns
   * null, so callers never get null.
   */
  public static CLXService clxService(ServiceModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider, Application application) {
    return Preconditions.checkNotNull(instance.clxService(nonAuthenticatedClientProvider, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
