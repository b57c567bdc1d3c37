/*
 * Supplies a DiffCheckerInterface by calling WorkerModule.providesDiffChecker, which takes no
 * arguments, so this factory holds only the module instance.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.workers.DiffCheckerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_ProvidesDiffCheckerFactory implements Factory<DiffCheckerInterface> {
  private final WorkerModule module;

  public WorkerModule_ProvidesDiffCheckerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public DiffCheckerInterface get() {
    return providesDiffChecker(module);
  }

  public static WorkerModule_ProvidesDiffCheckerFactory create(WorkerModule module) {
    return new WorkerModule_ProvidesDiffCheckerFactory(module);
  }

  public static DiffCheckerInterface providesDiffChecker(WorkerModule instance) {
    // A null result from the module becomes a NullPointerException carrying this message rather
    // than a returned null.
    return Preconditions.checkNotNull(instance.providesDiffChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
