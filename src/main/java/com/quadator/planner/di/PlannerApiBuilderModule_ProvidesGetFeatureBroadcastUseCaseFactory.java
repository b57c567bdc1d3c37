/*
 * Builds a GetFeatureBroadcastUseCase from a PlannerRepository. create stores the module and a
 * repository provider. get fetches a repository from that provider and passes it, with the module,
 * to the static method, which calls providesGetFeatureBroadcastUseCase and rejects a null result.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.GetFeatureBroadcastUseCase;
import com.quadator.planner.repository.PlannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvidesGetFeatureBroadcastUseCaseFactory implements Factory<GetFeatureBroadcastUseCase> {
  private final PlannerApiBuilderModule module;

  /**
   * Held as a Provider so the repository is obtained only when a use case is requested.
   */
  private final Provider<PlannerRepository> plannerRepositoryProvider;

  public PlannerApiBuilderModule_ProvidesGetFeatureBroadcastUseCaseFactory(
      PlannerApiBuilderModule module, Provider<PlannerRepository> plannerRepositoryProvider) {
    this.module = module;
    this.plannerRepositoryProvider = plannerRepositoryProvider;
  }

  @Override
  public GetFeatureBroadcastUseCase get() {
    // The repository provider is asked on every call; whether the same repository comes back
    // depends on that provider.
    return providesGetFeatureBroadcastUseCase(module, plannerRepositoryProvider.get());
  }

  public static GetFeatureBroadcastUseCase providesGetFeatureBroadcastUseCase(
      PlannerApiBuilderModule module, PlannerRepository plannerRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesGetFeatureBroadcastUseCase(plannerRepository));
  }

  public static PlannerApiBuilderModule_ProvidesGetFeatureBroadcastUseCaseFactory create(PlannerApiBuilderModule module, Provider<PlannerRepository> plannerRepositoryProvider) {
    return new PlannerApiBuilderModule_ProvidesGetFeatureBroadcastUseCaseFactory(module, plannerRepositoryProvider);
  }
}
