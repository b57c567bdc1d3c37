/*
 * Hands out a DeviceLimitationAccessService for injection. The ServiceModule's
 * deviceLimitationAccessService is called with a ClientProvider obtained from an injected Provider
 * each time get runs. The static deviceLimitationAccessService method turns a null module result
 * into a NullPointerException. create assembles the factory from a module and a provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.DeviceLimitationAccessService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_DeviceLimitationAccessServiceFactory implements Factory<DeviceLimitationAccessService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_DeviceLimitationAccessServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceLimitationAccessService get() {
    // No result is stored here; each call builds the arguments again and asks the module again.
    return deviceLimitationAccessService(module, clientProvider.get());
  }

  public static DeviceLimitationAccessService deviceLimitationAccessService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.deviceLimitationAccessService(clientProvider));
  }

  public static ServiceModule_DeviceLimitationAccessServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_DeviceLimitationAccessServiceFactory(module, clientProvider);
  }
}
