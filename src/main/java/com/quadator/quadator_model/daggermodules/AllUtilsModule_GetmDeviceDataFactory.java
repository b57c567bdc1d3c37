/*
 * Provider that returns the DeviceDataInterface held by an AllUtilsModule, read through
 * getmDeviceData on each get call.
 */
package com.quadator.quadator_model.daggermodules;

import com.quadator.quadator_model.interfaces.DeviceDataInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllUtilsModule_GetmDeviceDataFactory implements Provider {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmDeviceDataFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataInterface get() {
    return proxyGetmDeviceData(module);
  }

  public static AllUtilsModule_GetmDeviceDataFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmDeviceDataFactory(module);
  }

  /**
   * get delegates here. A null stored in the module makes Preconditions.checkNotNull throw
   * NullPointerException with the given message, so callers never receive null.
   */
  public static DeviceDataInterface proxyGetmDeviceData(AllUtilsModule instance) {
    return Preconditions.checkNotNull(instance.getmDeviceData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
