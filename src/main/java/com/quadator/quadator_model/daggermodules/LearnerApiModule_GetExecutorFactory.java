/*
 * Wraps LearnerApiModule.getExecutor as a provider that needs no inputs; each get() asks the
 * module again, so each call yields a new MainThreadExecutor.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.utils.MainThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnerApiModule_GetExecutorFactory implements Factory<MainThreadExecutor> {
  private final LearnerApiModule module;

  public LearnerApiModule_GetExecutorFactory(LearnerApiModule module) {
    this.module = module;
  }

  @Override
  public MainThreadExecutor get() {
    return proxyGetExecutor(module);
  }

  public static LearnerApiModule_GetExecutorFactory create(LearnerApiModule module) {
    return new LearnerApiModule_GetExecutorFactory(module);
  }

  /**
   * checkNotNull throws with the message below if the module ever returns null.
   */
  public static MainThreadExecutor proxyGetExecutor(LearnerApiModule instance) {
    return Preconditions.checkNotNull(
        instance.getExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
