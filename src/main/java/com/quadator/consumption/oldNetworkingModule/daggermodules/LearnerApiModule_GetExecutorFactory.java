/*
 * Dagger provider for the main-thread executor. Each get calls the module, which creates a new
 * MainThreadExecutor, and a null result is rejected with a NullPointerException.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.quadator_model.utils.MainThreadExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnerApiModule_GetExecutorFactory implements Provider {
  private final LearnerApiModule module;

  public LearnerApiModule_GetExecutorFactory(LearnerApiModule module) {
    this.module = module;
  }

  @Override
  public MainThreadExecutor get() {
    return getExecutor(module);
  }

  public static MainThreadExecutor getExecutor(LearnerApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getExecutor());
  }
}
