/*
 * Provides a DeviceLimitationService for injection by feeding the ServiceModule's
 * deviceLimitationService a ClientProvider resolved through an injected Provider. get performs the
 * lookup and calls the static deviceLimitationService, which throws a NullPointerException on a
 * null module result. create pairs a module with its ClientProvider source.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_DeviceLimitationServiceFactory implements Factory<DeviceLimitationService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_DeviceLimitationServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceLimitationService get() {
    // The ClientProvider comes from the provider at call time, not from state kept in this
    // factory.
    return deviceLimitationService(module, clientProvider.get());
  }

  public static DeviceLimitationService deviceLimitationService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.deviceLimitationService(clientProvider));
  }

  public static ServiceModule_DeviceLimitationServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_DeviceLimitationServiceFactory(module, clientProvider);
  }
}
