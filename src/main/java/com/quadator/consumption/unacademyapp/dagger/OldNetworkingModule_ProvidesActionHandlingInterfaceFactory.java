/*
 * Provides the old networking layer's ActionHandlingInterface by calling OldNetworkingModule, with
 * no dependencies beyond the module itself.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesActionHandlingInterfaceFactory implements Provider {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesActionHandlingInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public ActionHandlingInterface get() {
    return providesActionHandlingInterface(module);
  }

  public static ActionHandlingInterface providesActionHandlingInterface(OldNetworkingModule instance) {
    // A null from providesActionHandlingInterface stops here with a NullPointerException, so
    // dependents never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesActionHandlingInterface());
  }
}
