/*
 * Serves the DeviceDataInterface held by an AllUtilsModule through a Factory, with the same null
 * check on both the instance and static paths.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllUtilsModule_GetmDeviceDataFactory implements Factory<DeviceDataInterface> {
  private final AllUtilsModule module;

  public AllUtilsModule_GetmDeviceDataFactory(AllUtilsModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataInterface get() {
    // Delegates to the static method; nothing is cached in this factory.
    return getmDeviceData(module);
  }

  public static AllUtilsModule_GetmDeviceDataFactory create(AllUtilsModule module) {
    return new AllUtilsModule_GetmDeviceDataFactory(module);
  }

  public static DeviceDataInterface getmDeviceData(AllUtilsModule instance) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.getmDeviceData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
