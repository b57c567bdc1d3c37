/*
 * Supplies the PlatformGoalLoadingUseCase from
 * PlatformBatchesApiBuilderModule.providePlatformGoalLoadingUseCase. That method has no
 * parameters, so there are no providers to query and only the module is stored.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvidePlatformGoalLoadingUseCaseFactory implements Factory<PlatformGoalLoadingUseCase> {
  private final PlatformBatchesApiBuilderModule module;

  public PlatformBatchesApiBuilderModule_ProvidePlatformGoalLoadingUseCaseFactory(
      PlatformBatchesApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlatformGoalLoadingUseCase get() {
    // Each request calls the module again, so any reuse of one use case must come from the module.
    return providePlatformGoalLoadingUseCase(module);
  }

  public static PlatformGoalLoadingUseCase providePlatformGoalLoadingUseCase(
      PlatformBatchesApiBuilderModule module) {
    // The use case must not be null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providePlatformGoalLoadingUseCase());
  }

  public static PlatformBatchesApiBuilderModule_ProvidePlatformGoalLoadingUseCaseFactory create(PlatformBatchesApiBuilderModule module) {
    return new PlatformBatchesApiBuilderModule_ProvidePlatformGoalLoadingUseCaseFactory(module);
  }
}
