/*
 * Wraps OldNetworkingModule's LoggingInterface method in a Provider with no inputs besides the
 * module.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesLoggingInterfaceFactory implements Provider {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesLoggingInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public LoggingInterface get() {
    return providesLoggingInterface(module);
  }

  public static LoggingInterface providesLoggingInterface(OldNetworkingModule instance) {
    // The result is returned as is when non-null, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterface());
  }
}
