/*
 * Dagger factory for GLOService: get() takes a ClientProvider from its Provider and passes it to
 * ServiceModule.gloService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.GLOService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance, so each get() call runs the module method again.
 */
public final class ServiceModule_GloServiceFactory implements Factory<GLOService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_GloServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GLOService get() {
    return gloService(module, clientProvider.get());
  }

  /**
   * Builds a factory from the same two arguments as the constructor.
   */
  public static ServiceModule_GloServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_GloServiceFactory(module, clientProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
   * method returns null, so callers never receive null.
   */
  public static GLOService gloService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.gloService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
