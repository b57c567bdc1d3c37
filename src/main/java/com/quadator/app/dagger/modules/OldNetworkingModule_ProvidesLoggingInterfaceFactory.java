/*
 * Provides a LoggingInterface by forwarding each get() to
 * OldNetworkingModule.providesLoggingInterface through the static helper, which needs only the
 * module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesLoggingInterfaceFactory implements Factory<LoggingInterface> {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesLoggingInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterface get() {
    return providesLoggingInterface(module);
  }

  public static LoggingInterface providesLoggingInterface(OldNetworkingModule instance) {
    // A null module result becomes a NullPointerException; the factory stores no value, so every
    // request calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterface());
  }

  public static OldNetworkingModule_ProvidesLoggingInterfaceFactory create(OldNetworkingModule module) {
    return new OldNetworkingModule_ProvidesLoggingInterfaceFactory(module);
  }
}
