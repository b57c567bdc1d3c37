/*
 * Dagger factory for PlannerService: get() fetches a ClientProvider from its Provider and passes
 * it to ServiceModule.plannerService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PlannerService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the ClientProvider source; no service is stored, so each get() call
 * repeats the module call.
 */
public final class ServiceModule_PlannerServiceFactory implements Factory<PlannerService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_PlannerServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlannerService get() {
    return plannerService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same module and provider.
   */
  public static ServiceModule_PlannerServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_PlannerServiceFactory(module, clientProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the message shown when the module method
   * returns null, so a non-null service always comes back.
   */
  public static PlannerService plannerService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.plannerService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
