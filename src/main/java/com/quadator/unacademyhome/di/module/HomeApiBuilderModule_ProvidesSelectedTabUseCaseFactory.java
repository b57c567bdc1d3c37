/*
 * Supplies a SelectedTabUseCase to the dependency graph by handing the work to
 * HomeApiBuilderModule, which holds the construction logic.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.home.api.SelectedTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeApiBuilderModule_ProvidesSelectedTabUseCaseFactory implements Factory<SelectedTabUseCase> {
  private final HomeApiBuilderModule module;

  public HomeApiBuilderModule_ProvidesSelectedTabUseCaseFactory(HomeApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public SelectedTabUseCase get() {
    return providesSelectedTabUseCase(module);
  }

  /**
   * Runs on every get() and caches nothing here; a null return from the module method is rejected
   * with a NullPointerException instead of being passed on.
   */
  public static SelectedTabUseCase providesSelectedTabUseCase(HomeApiBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSelectedTabUseCase());
  }

  public static HomeApiBuilderModule_ProvidesSelectedTabUseCaseFactory create(HomeApiBuilderModule module) {
    return new HomeApiBuilderModule_ProvidesSelectedTabUseCaseFactory(module);
  }
}
