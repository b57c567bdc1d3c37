/*
 * Dagger factory for AadService: get() takes a ClientProvider from its Provider and passes it to
 * ServiceModule.aadService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.AadService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance, so each get() call runs the module method again.
 */
public final class ServiceModule_AadServiceFactory implements Factory<AadService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_AadServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AadService get() {
    return aadService(module, clientProvider.get());
  }

  /**
   * Builds a factory from the same two arguments as the constructor.
   */
  public static ServiceModule_AadServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_AadServiceFactory(module, clientProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
   * method returns null, so callers never receive null.
   */
  public static AadService aadService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.aadService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
