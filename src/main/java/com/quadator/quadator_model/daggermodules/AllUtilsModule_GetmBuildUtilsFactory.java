/*
 * Provider that returns the BuildUtilsInterface stored in an AllUtilsModule, reading it fresh
 * through getmBuildUtils on every get call.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.BuildUtilsInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllUtilsModule_GetmBuildUtilsFactory implements Provider {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmBuildUtilsFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public BuildUtilsInterface get() {
    return proxyGetmBuildUtils(module);
  }

  public static AllUtilsModule_GetmBuildUtilsFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmBuildUtilsFactory(module);
  }

  /**
   * get delegates here. If the module holds null, Preconditions.checkNotNull throws
   * NullPointerException with the given message instead of returning it.
   */
  public static BuildUtilsInterface proxyGetmBuildUtils(AllUtilsModule instance) {
    return Preconditions.checkNotNull(instance.getmBuildUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
