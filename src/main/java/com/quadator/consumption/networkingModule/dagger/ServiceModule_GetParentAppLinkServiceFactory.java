/*
 * Supplies a GetParentAppLinkService for injection. The ServiceModule's getParentAppLinkService
 * receives a ClientProvider that get resolves from an injected Provider. The static
 * getParentAppLinkService does the module call and throws a NullPointerException if the result is
 * null. create builds a factory from a module and a ClientProvider source.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.GetParentAppLinkService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_GetParentAppLinkServiceFactory implements Factory<GetParentAppLinkService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_GetParentAppLinkServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GetParentAppLinkService get() {
    // The ClientProvider is fetched on every call, and the module is asked again each time.
    return getParentAppLinkService(module, clientProvider.get());
  }

  public static GetParentAppLinkService getParentAppLinkService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.getParentAppLinkService(clientProvider));
  }

  public static ServiceModule_GetParentAppLinkServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_GetParentAppLinkServiceFactory(module, clientProvider);
  }
}
