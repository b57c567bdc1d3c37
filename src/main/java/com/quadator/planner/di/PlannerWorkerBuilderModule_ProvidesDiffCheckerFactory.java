/*
 * Supplies a DiffCheckerInterface by calling PlannerWorkerBuilderModule.providesDiffChecker, which
 * takes no arguments. It therefore holds no providers, only the module.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.quadator.planner.workers.DiffCheckerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerWorkerBuilderModule_ProvidesDiffCheckerFactory implements Factory<DiffCheckerInterface> {
  private final PlannerWorkerBuilderModule module;

  public PlannerWorkerBuilderModule_ProvidesDiffCheckerFactory(PlannerWorkerBuilderModule module) {
    this.module = module;
  }

  @Override
  public DiffCheckerInterface get() {
    // Calls the module method again on every get(), with no caching in this class.
    return providesDiffChecker(module);
  }

  public static DiffCheckerInterface providesDiffChecker(PlannerWorkerBuilderModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDiffChecker());
  }

  public static PlannerWorkerBuilderModule_ProvidesDiffCheckerFactory create(PlannerWorkerBuilderModule module) {
    return new PlannerWorkerBuilderModule_ProvidesDiffCheckerFactory(module);
  }
}
