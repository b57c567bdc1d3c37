/*
 * Provides a BuildUtilsInterface by forwarding each get() to
 * OldNetworkingModule.providesBuildUtilsInterface through the static helper, which needs only the
 * module instance.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory implements Factory<BuildUtilsInterface> {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public BuildUtilsInterface get() {
    return providesBuildUtilsInterface(module);
  }

  public static BuildUtilsInterface providesBuildUtilsInterface(OldNetworkingModule instance) {
    // Rejects a null from the module with a NullPointerException; no result is kept, so each
    // request calls the module anew.
    return Preconditions.checkNotNullFromProvides(instance.providesBuildUtilsInterface());
  }

  public static OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory create(OldNetworkingModule module) {
    return new OldNetworkingModule_ProvidesBuildUtilsInterfaceFactory(module);
  }
}
