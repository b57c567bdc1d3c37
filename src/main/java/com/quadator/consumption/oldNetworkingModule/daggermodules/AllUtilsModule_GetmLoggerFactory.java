/*
 * Exposes the module's LoggingInterface as a Factory; get() returns the object the module was
 * constructed with after a null check.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetmLoggerFactory implements Factory<LoggingInterface> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmLoggerFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterface get() {
    // Shares the static method's null check instead of repeating it.
    return getmLogger(module);
  }

  public static AllUtilsModule_GetmLoggerFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmLoggerFactory(module);
  }

  public static LoggingInterface getmLogger(AllUtilsModule instance) {
    // A null logger in the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getmLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
