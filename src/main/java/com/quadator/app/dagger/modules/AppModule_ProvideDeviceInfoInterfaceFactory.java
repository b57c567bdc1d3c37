/*
 * Provides a DeviceInfoInterface by calling AppModule's provideDeviceInfoInterface with no
 * arguments, since the binding has no dependencies of its own. get and the static method share
 * that one path. A null from the module is rejected with a NullPointerException.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceInfoInterfaceFactory implements Factory<DeviceInfoInterface> {
  private final AppModule module;

  public AppModule_ProvideDeviceInfoInterfaceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoInterface get() {
    return provideDeviceInfoInterface(module);
  }

  public static DeviceInfoInterface provideDeviceInfoInterface(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoInterface());
  }

  public static AppModule_ProvideDeviceInfoInterfaceFactory create(AppModule module) {
    return new AppModule_ProvideDeviceInfoInterfaceFactory(module);
  }
}
