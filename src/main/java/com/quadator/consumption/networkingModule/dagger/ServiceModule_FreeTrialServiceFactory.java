/*
 * Gives out a FreeTrialService for injection by calling the ServiceModule's freeTrialService with
 * a ClientProvider obtained from an injected Provider. get resolves that dependency and defers to
 * the static freeTrialService, which throws a NullPointerException when the module returns null.
 * create constructs the factory from a module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.FreeTrialService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_FreeTrialServiceFactory implements Factory<FreeTrialService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_FreeTrialServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FreeTrialService get() {
    // Each call resolves the dependency anew and delegates, keeping no result between calls.
    return freeTrialService(module, clientProvider.get());
  }

  public static FreeTrialService freeTrialService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.freeTrialService(clientProvider));
  }

  public static ServiceModule_FreeTrialServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_FreeTrialServiceFactory(module, clientProvider);
  }
}
