/*
 * Hands Dagger an ActionHandlingInterface by calling
 * OldNetworkingModule.providesActionHandlingInterface with no other inputs. get() forwards to the
 * static helper, which callers holding only the module can also use.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesActionHandlingInterfaceFactory implements Factory<ActionHandlingInterface> {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesActionHandlingInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public ActionHandlingInterface get() {
    return providesActionHandlingInterface(module);
  }

  public static ActionHandlingInterface providesActionHandlingInterface(OldNetworkingModule instance) {
    // A null module result becomes a NullPointerException; the factory caches nothing, so every
    // get() invokes the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesActionHandlingInterface());
  }

  public static OldNetworkingModule_ProvidesActionHandlingInterfaceFactory create(OldNetworkingModule module) {
    return new OldNetworkingModule_ProvidesActionHandlingInterfaceFactory(module);
  }
}
