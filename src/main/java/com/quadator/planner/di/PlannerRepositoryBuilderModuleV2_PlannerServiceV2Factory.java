/*
 * Produces a PlannerServiceV2 by resolving a ClientProvider and passing it to
 * PlannerRepositoryBuilderModuleV2.plannerServiceV2. Because it implements Dagger's Factory, it
 * can be handed anywhere a Provider<PlannerServiceV2> is expected. create() is the static entry
 * point that wires the module and the client provider together.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.planner.repository.PlannerServiceV2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerRepositoryBuilderModuleV2_PlannerServiceV2Factory implements Factory<PlannerServiceV2> {
  private final PlannerRepositoryBuilderModuleV2 module;

  private final Provider<ClientProvider> clientProvider;

  public PlannerRepositoryBuilderModuleV2_PlannerServiceV2Factory(
      PlannerRepositoryBuilderModuleV2 module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlannerServiceV2 get() {
    // Resolves the ClientProvider anew on each call, so the module method runs once per get().
    return plannerServiceV2(module, clientProvider.get());
  }

  public static PlannerServiceV2 plannerServiceV2(PlannerRepositoryBuilderModuleV2 instance,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.plannerServiceV2(clientProvider));
  }


  /**
   * Only stores the arguments. No ClientProvider is resolved until get() is called.
   */
  public static PlannerRepositoryBuilderModuleV2_PlannerServiceV2Factory create(
      PlannerRepositoryBuilderModuleV2 module, Provider<ClientProvider> clientProvider) {

    return new PlannerRepositoryBuilderModuleV2_PlannerServiceV2Factory(module, clientProvider);

  }
}
