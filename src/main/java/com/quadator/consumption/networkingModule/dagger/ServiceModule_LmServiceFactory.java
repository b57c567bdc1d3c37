/*
 * Dagger factory for LMService: get() takes a ClientProvider from its Provider and passes it to
 * ServiceModule.lmService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.LMService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance, so each get() call runs the module method again.
 */
public final class ServiceModule_LmServiceFactory implements Factory<LMService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_LmServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LMService get() {
    return lmService(module, clientProvider.get());
  }

  /**
   * Builds a factory from the same two arguments as the constructor.
   */
  public static ServiceModule_LmServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_LmServiceFactory(module, clientProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message shown if the module method returns
   * null, so callers never receive null.
   */
  public static LMService lmService(ServiceModule instance, ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.lmService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
