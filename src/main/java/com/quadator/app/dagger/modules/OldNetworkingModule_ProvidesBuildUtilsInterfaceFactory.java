package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BuildUtilsInterface from OldNetworkingModule and holds no instance between calls.
 */
public final class OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory implements Provider<BuildUtilsInterface> {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public BuildUtilsInterface get() {
    return providesBuildUtilsInterface(module);
  }

  /**
   * Runs the module method each time. A null result throws NullPointerException.
   */
  public static BuildUtilsInterface providesBuildUtilsInterface(OldNetworkingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildUtilsInterface());
  }
}
