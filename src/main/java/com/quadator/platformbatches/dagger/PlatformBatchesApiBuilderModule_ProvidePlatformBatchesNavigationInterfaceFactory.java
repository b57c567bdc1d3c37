/*
 * Supplies PlatformBatchesNavigation by calling
 * PlatformBatchesApiBuilderModule.providePlatformBatchesNavigationInterface. That method needs no
 * inputs, so the module is the only state this factory keeps.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.api.PlatformBatchesNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformBatchesApiBuilderModule_ProvidePlatformBatchesNavigationInterfaceFactory implements Factory<PlatformBatchesNavigation> {
  private final PlatformBatchesApiBuilderModule module;

  public PlatformBatchesApiBuilderModule_ProvidePlatformBatchesNavigationInterfaceFactory(
      PlatformBatchesApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PlatformBatchesNavigation get() {
    // Delegates to the static method, so injection and direct callers follow the same path,
    // including the null check.
    return providePlatformBatchesNavigationInterface(module);
  }

  public static PlatformBatchesNavigation providePlatformBatchesNavigationInterface(
      PlatformBatchesApiBuilderModule module) {
    // A null navigation object from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePlatformBatchesNavigationInterface());
  }

  public static PlatformBatchesApiBuilderModule_ProvidePlatformBatchesNavigationInterfaceFactory create(PlatformBatchesApiBuilderModule module) {
    return new PlatformBatchesApiBuilderModule_ProvidePlatformBatchesNavigationInterfaceFactory(module);
  }
}
