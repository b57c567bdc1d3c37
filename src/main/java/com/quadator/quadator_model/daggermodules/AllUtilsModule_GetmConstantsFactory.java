/*
 * Provider that hands out the ConstantsInterface kept by an AllUtilsModule, calling getmConstants
 * on every get and refusing a null value.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.ConstantsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllUtilsModule_GetmConstantsFactory implements Provider {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmConstantsFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public ConstantsInterface get() {
    return proxyGetmConstants(module);
  }

  public static AllUtilsModule_GetmConstantsFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmConstantsFactory(module);
  }

  /**
   * get passes its module here. Preconditions.checkNotNull throws NullPointerException with this
   * message if the stored constants object is null.
   */
  public static ConstantsInterface proxyGetmConstants(AllUtilsModule instance) {
    return Preconditions.checkNotNull(instance.getmConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
