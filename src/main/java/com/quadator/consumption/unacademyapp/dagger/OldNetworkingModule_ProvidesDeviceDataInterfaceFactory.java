/*
 * Makes OldNetworkingModule's DeviceDataInterface injectable, and get() delegates to the static
 * method so both paths share one null check.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldNetworkingModule_ProvidesDeviceDataInterfaceFactory implements Provider {
  private final OldNetworkingModule module;

  public OldNetworkingModule_ProvidesDeviceDataInterfaceFactory(OldNetworkingModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataInterface get() {
    return providesDeviceDataInterface(module);
  }

  public static DeviceDataInterface providesDeviceDataInterface(OldNetworkingModule instance) {
    // If the module returns null, a NullPointerException is thrown rather than passing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceDataInterface());
  }
}
