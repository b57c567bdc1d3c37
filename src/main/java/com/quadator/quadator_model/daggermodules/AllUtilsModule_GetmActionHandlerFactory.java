/*
 * Provider that supplies the ActionHandlingInterface held by an AllUtilsModule, reading it through
 * getmActionHandler on each get call and refusing null.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.ActionHandlingInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllUtilsModule_GetmActionHandlerFactory implements Provider {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmActionHandlerFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public ActionHandlingInterface get() {
    return proxyGetmActionHandler(module);
  }

  public static AllUtilsModule_GetmActionHandlerFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmActionHandlerFactory(module);
  }

  /**
   * Static entry point that get delegates to. Preconditions.checkNotNull throws
   * NullPointerException with this message when the module holds null, so get never returns null.
   */
  public static ActionHandlingInterface proxyGetmActionHandler(AllUtilsModule instance) {
    return Preconditions.checkNotNull(instance.getmActionHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
