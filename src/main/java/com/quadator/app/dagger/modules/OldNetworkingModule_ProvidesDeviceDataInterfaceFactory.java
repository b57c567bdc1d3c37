/*
 * Supplies a DeviceDataInterface by calling OldNetworkingModule.providesDeviceDataInterface, with
 * get() delegating to the static helper that takes only the module.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesDeviceDataInterfaceFactory implements Factory<DeviceDataInterface> {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesDeviceDataInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataInterface get() {
    return providesDeviceDataInterface(module);
  }

  public static DeviceDataInterface providesDeviceDataInterface(OldNetworkingModule instance) {
    // Throws a NullPointerException instead of returning null; nothing is cached, so the module
    // method runs on every get().
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataInterface());
  }

  public static OldNetworkingModule_ProvidesDeviceDataInterfaceFactory create(OldNetworkingModule module) {
    return new OldNetworkingModule_ProvidesDeviceDataInterfaceFactory(module);
  }
}
