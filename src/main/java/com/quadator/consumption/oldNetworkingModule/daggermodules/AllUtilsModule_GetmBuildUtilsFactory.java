/*
 * Gives injection access to the BuildUtilsInterface stored in an AllUtilsModule; each get() reads
 * it from the module and checks it is not null.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetmBuildUtilsFactory implements Factory<BuildUtilsInterface> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmBuildUtilsFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public BuildUtilsInterface get() {
    // No copy or new instance is made here; callers share the module's object.
    return getmBuildUtils(module);
  }

  public static AllUtilsModule_GetmBuildUtilsFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmBuildUtilsFactory(module);
  }

  public static BuildUtilsInterface getmBuildUtils(AllUtilsModule instance) {
    // Throws NullPointerException with this message if the module was given a null value.
    return Preconditions.checkNotNull(instance.getmBuildUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
