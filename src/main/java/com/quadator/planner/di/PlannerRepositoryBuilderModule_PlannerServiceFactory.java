/*
 * Produces a PlannerService by resolving a ClientProvider and passing it to
 * PlannerRepositoryBuilderModule.plannerService. As a Factory<PlannerService>, an instance can
 * serve as the Provider<PlannerService> that the PlannerRepository factory takes.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.planner.repository.PlannerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerRepositoryBuilderModule_PlannerServiceFactory implements Factory<PlannerService> {
  private final PlannerRepositoryBuilderModule module;

  private final Provider<ClientProvider> clientProvider;

  public PlannerRepositoryBuilderModule_PlannerServiceFactory(
      PlannerRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlannerService get() {
    // The ClientProvider is fetched on every get(), so no PlannerService is cached in this class.
    return plannerService(module, clientProvider.get());
  }

  public static PlannerService plannerService(PlannerRepositoryBuilderModule instance,
      ClientProvider clientProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.plannerService(clientProvider));
  }


  /**
   * Only wraps the arguments; resolution is deferred to get().
   */
  public static PlannerRepositoryBuilderModule_PlannerServiceFactory create(
      PlannerRepositoryBuilderModule module, Provider<ClientProvider> clientProvider) {

    return new PlannerRepositoryBuilderModule_PlannerServiceFactory(module, clientProvider);

  }
}
