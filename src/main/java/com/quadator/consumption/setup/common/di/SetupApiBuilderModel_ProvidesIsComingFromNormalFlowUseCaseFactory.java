/*
 * Supplies an IsAddressDeeplinkUseCase by calling the module's
 * providesIsComingFromNormalFlowUseCase each time get runs. It needs no other dependencies, and it
 * throws if that method returns null.
 */
package com.quadator.consumption.setup.common.di;

import com.quadator.setup.api.IsAddressDeeplinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupApiBuilderModel_ProvidesIsComingFromNormalFlowUseCaseFactory implements Factory<IsAddressDeeplinkUseCase> {
  private final SetupApiBuilderModel module;

  public SetupApiBuilderModel_ProvidesIsComingFromNormalFlowUseCaseFactory(
      SetupApiBuilderModel module) {
    this.module = module;
  }

  @Override
  public IsAddressDeeplinkUseCase get() {
    // Nothing is cached here: each call asks the module again, so any single-instance behaviour
    // must come from the module or its callers.
    return providesIsComingFromNormalFlowUseCase(module);
  }

  public static IsAddressDeeplinkUseCase providesIsComingFromNormalFlowUseCase(
      SetupApiBuilderModel instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsComingFromNormalFlowUseCase());
  }

  public static SetupApiBuilderModel_ProvidesIsComingFromNormalFlowUseCaseFactory create(SetupApiBuilderModel module) {
    return new SetupApiBuilderModel_ProvidesIsComingFromNormalFlowUseCaseFactory(module);
  }
}
