/*
 * Builds a BuildPlannerRepository by handing an EducatorService and a BuildPlannerService to
 * BuildPlannerApiModule. Both services are held as Providers, so they are resolved only when get()
 * runs, not when the factory is created.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.planner.buildplanner.network.BuildPlannerService;
import com.quadator.planner.buildplanner.repository.BuildPlannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerApiModule_ProvidesBuildPlannerRepositoryFactory implements Factory<BuildPlannerRepository> {
  private final BuildPlannerApiModule module;

  private final Provider<EducatorService> educatorServiceProvider;

  private final Provider<BuildPlannerService> buildPlannerServiceProvider;

  public BuildPlannerApiModule_ProvidesBuildPlannerRepositoryFactory(BuildPlannerApiModule module,
      Provider<EducatorService> educatorServiceProvider,
      Provider<BuildPlannerService> buildPlannerServiceProvider) {
    this.module = module;
    this.educatorServiceProvider = educatorServiceProvider;
    this.buildPlannerServiceProvider = buildPlannerServiceProvider;
  }

  @Override
  public BuildPlannerRepository get() {
    // Both providers are queried on each call, the educator service first, so each repository gets
    // the instances those providers return at that moment.
    return providesBuildPlannerRepository(module, educatorServiceProvider.get(), buildPlannerServiceProvider.get());
  }

  public static BuildPlannerRepository providesBuildPlannerRepository(
      BuildPlannerApiModule module, EducatorService educatorService,
      BuildPlannerService buildPlannerService) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providesBuildPlannerRepository(educatorService, buildPlannerService));
  }

  public static BuildPlannerApiModule_ProvidesBuildPlannerRepositoryFactory create(BuildPlannerApiModule module, Provider<EducatorService> educatorServiceProvider, Provider<BuildPlannerService> buildPlannerServiceProvider) {
    return new BuildPlannerApiModule_ProvidesBuildPlannerRepositoryFactory(module, educatorServiceProvider, buildPlannerServiceProvider);
  }
}
