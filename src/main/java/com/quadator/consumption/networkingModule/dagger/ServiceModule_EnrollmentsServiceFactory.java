/*
 * Dagger factory for EnrollmentsService: get() takes a ClientProvider from its Provider and hands
 * it to ServiceModule.enrollmentsService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.EnrollmentsService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance; each get() call fetches a ClientProvider and invokes the module
 * method once more.
 */
public final class ServiceModule_EnrollmentsServiceFactory implements Factory<EnrollmentsService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_EnrollmentsServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public EnrollmentsService get() {
    return enrollmentsService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same module and provider.
   */
  public static ServiceModule_EnrollmentsServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_EnrollmentsServiceFactory(module, clientProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with the message
   * shown, so the return value is never null.
   */
  public static EnrollmentsService enrollmentsService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.enrollmentsService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
