/*
 * Supplies an IsFreePlanUnlockedUseCase that
 * HomeApiBuilderModule.providesIsFreePlanUnlockedUseCase builds from an UnlockFreePlanDataSource.
 * The data source is resolved from its provider inside get, never in the constructor. It is then
 * handed, together with the module, to the static method, which adds the null check.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.data.UnlockFreePlanDataSource;
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesIsFreePlanUnlockedUseCaseFactory implements Factory<IsFreePlanUnlockedUseCase> {
  private final HomeApiBuilderModule module;

  private final Provider<UnlockFreePlanDataSource> unlockFreePlanDataSourceProvider;

  public HomeApiBuilderModule_ProvidesIsFreePlanUnlockedUseCaseFactory(
      HomeApiBuilderModule module,
      Provider<UnlockFreePlanDataSource> unlockFreePlanDataSourceProvider) {
    this.module = module;
    this.unlockFreePlanDataSourceProvider = unlockFreePlanDataSourceProvider;
  }

  @Override
  public IsFreePlanUnlockedUseCase get() {
    return providesIsFreePlanUnlockedUseCase(module, unlockFreePlanDataSourceProvider.get());
  }

  public static IsFreePlanUnlockedUseCase providesIsFreePlanUnlockedUseCase(
      HomeApiBuilderModule instance, UnlockFreePlanDataSource unlockFreePlanDataSource) {
    // If the module returns null, NullPointerException is thrown here, so the failure shows up at
    // injection time rather than at the use case's first call.
    return Preconditions.checkNotNullFromProvides(instance.providesIsFreePlanUnlockedUseCase(unlockFreePlanDataSource));
  }

  public static HomeApiBuilderModule_ProvidesIsFreePlanUnlockedUseCaseFactory create(HomeApiBuilderModule module, Provider<UnlockFreePlanDataSource> unlockFreePlanDataSourceProvider) {
    return new HomeApiBuilderModule_ProvidesIsFreePlanUnlockedUseCaseFactory(module, unlockFreePlanDataSourceProvider);
  }
}
