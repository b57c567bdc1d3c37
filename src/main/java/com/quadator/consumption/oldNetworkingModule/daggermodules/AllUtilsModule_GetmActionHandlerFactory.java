/*
 * Provides the module's ActionHandlingInterface through a Factory; get() and the static
 * getmActionHandler both read the value stored in the module and reject null.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetmActionHandlerFactory implements Factory<ActionHandlingInterface> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmActionHandlerFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public ActionHandlingInterface get() {
    // Returns the same object on every call because the module keeps one reference and returns it
    // unchanged.
    return getmActionHandler(module);
  }

  public static AllUtilsModule_GetmActionHandlerFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmActionHandlerFactory(module);
  }

  public static ActionHandlingInterface getmActionHandler(AllUtilsModule instance) {
    // NullPointerException with this message is thrown when the module holds a null handler.
    return Preconditions.checkNotNull(instance.getmActionHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
