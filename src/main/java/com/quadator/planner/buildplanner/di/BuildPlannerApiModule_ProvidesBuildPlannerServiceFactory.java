/*
 * Produces a BuildPlannerService by passing a ClientProvider, taken from its Provider when get()
 * runs, to BuildPlannerApiModule.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.planner.buildplanner.network.BuildPlannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerApiModule_ProvidesBuildPlannerServiceFactory implements Factory<BuildPlannerService> {
  private final BuildPlannerApiModule module;

  private final Provider<ClientProvider> clientProvider;

  public BuildPlannerApiModule_ProvidesBuildPlannerServiceFactory(BuildPlannerApiModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BuildPlannerService get() {
    // clientProvider is a Provider of ClientProvider, and this get() resolves it to the actual
    // ClientProvider before the module receives it.
    return providesBuildPlannerService(module, clientProvider.get());
  }

  public static BuildPlannerService providesBuildPlannerService(BuildPlannerApiModule module,
      ClientProvider clientProvider) {
    // Preconditions rejects a null service with a NullPointerException, so callers get a non-null
    // result.
    return Preconditions.checkNotNullFromProvides(module.providesBuildPlannerService(clientProvider));
  }

  public static BuildPlannerApiModule_ProvidesBuildPlannerServiceFactory create(BuildPlannerApiModule module, Provider<ClientProvider> clientProvider) {
    return new BuildPlannerApiModule_ProvidesBuildPlannerServiceFactory(module, clientProvider);
  }
}
