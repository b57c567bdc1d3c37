/*
 * Supplies an IsComingFromNormalFlowUseCase from
 * HomeApiBuilderModule.providesIsComingFromNormalFlowUseCase. The module method takes no
 * arguments, so no providers are held.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.IsComingFromNormalFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesIsComingFromNormalFlowUseCaseFactory implements Factory<IsComingFromNormalFlowUseCase> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesIsComingFromNormalFlowUseCaseFactory(
      HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public IsComingFromNormalFlowUseCase get() {
    return providesIsComingFromNormalFlowUseCase(module);
  }

  public static IsComingFromNormalFlowUseCase providesIsComingFromNormalFlowUseCase(
      HomeApiBuilderModule instance) {
    // The result is returned as the module built it, with no caching, so each get calls the module
    // again. A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesIsComingFromNormalFlowUseCase());
  }

  public static HomeApiBuilderModule_ProvidesIsComingFromNormalFlowUseCaseFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesIsComingFromNormalFlowUseCaseFactory(module);
  }
}
