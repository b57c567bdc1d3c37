/*
 * Supplies a RefreshHomePageUseCase by calling
 * HomeApiBuilderModule.providesRefreshPlannerCardsUseCase, which takes no inputs, so only the
 * module is stored.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.RefreshHomePageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesRefreshPlannerCardsUseCaseFactory implements Factory<RefreshHomePageUseCase> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesRefreshPlannerCardsUseCaseFactory(
      HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public RefreshHomePageUseCase get() {
    // get routes through the static method so that both entry points share the same null check.
    return providesRefreshPlannerCardsUseCase(module);
  }

  public static RefreshHomePageUseCase providesRefreshPlannerCardsUseCase(
      HomeApiBuilderModule instance) {
    // The module's result comes back unchanged and uncached, so every get calls the module again.
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshPlannerCardsUseCase());
  }

  public static HomeApiBuilderModule_ProvidesRefreshPlannerCardsUseCaseFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesRefreshPlannerCardsUseCaseFactory(module);
  }
}
