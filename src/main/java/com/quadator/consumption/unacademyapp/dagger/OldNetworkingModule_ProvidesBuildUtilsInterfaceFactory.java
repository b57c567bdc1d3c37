/*
 * Supplies BuildUtilsInterface for the old networking layer: get() forwards to the static method,
 * which calls OldNetworkingModule and null-checks the result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory implements Provider {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public BuildUtilsInterface get() {
    return providesBuildUtilsInterface(module);
  }

  public static BuildUtilsInterface providesBuildUtilsInterface(OldNetworkingModule instance) {
    // Each call reaches the module again, so whether the same object comes back depends on the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.providesBuildUtilsInterface());
  }
}
