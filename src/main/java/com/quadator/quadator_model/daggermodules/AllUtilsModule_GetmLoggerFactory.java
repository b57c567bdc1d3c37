/*
 * Provider that supplies the LoggingInterface stored in an AllUtilsModule, calling getmLogger on
 * each get and refusing null.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.LoggingInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllUtilsModule_GetmLoggerFactory implements Provider {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmLoggerFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterface get() {
    return proxyGetmLogger(module);
  }

  public static AllUtilsModule_GetmLoggerFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmLoggerFactory(module);
  }

  /**
   * get routes through here. Preconditions.checkNotNull throws NullPointerException carrying this
   * message if the module's logger is null.
   */
  public static LoggingInterface proxyGetmLogger(AllUtilsModule instance) {
    return Preconditions.checkNotNull(instance.getmLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
