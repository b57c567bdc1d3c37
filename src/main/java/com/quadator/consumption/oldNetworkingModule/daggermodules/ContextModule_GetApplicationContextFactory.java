/*
 * Adapts ContextModule.getApplicationContext to the Factory interface, so each get() asks the
 * module for its Context and rejects a null result before it reaches any consumer.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import android.content.Context;
import com.quadator.quadator_model.daggermodules.ContextModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_GetApplicationContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_GetApplicationContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is asked on every call; whether it returns the same Context each time depends on
    // ContextModule.
    return getApplicationContext(module);
  }

  public static ContextModule_GetApplicationContextFactory create(ContextModule module) {
    return new ContextModule_GetApplicationContextFactory(module);
  }

  public static Context getApplicationContext(ContextModule instance) {
    // checkNotNull turns a null Context into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
