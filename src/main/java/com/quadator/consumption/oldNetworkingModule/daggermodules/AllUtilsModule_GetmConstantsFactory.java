/*
 * Turns AllUtilsModule.getmConstants into a Factory, returning the module's stored
 * ConstantsInterface from every get() once it passes a null check.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetmConstantsFactory implements Factory<ConstantsInterface> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmConstantsFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public ConstantsInterface get() {
    // Each call reads the module again, so it always reflects the module's current reference.
    return getmConstants(module);
  }

  public static AllUtilsModule_GetmConstantsFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmConstantsFactory(module);
  }

  public static ConstantsInterface getmConstants(AllUtilsModule instance) {
    // A null stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getmConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
