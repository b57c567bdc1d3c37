/*
 * Dagger factory returning AppModule.provideDeviceInfoInterface(), which takes no arguments, so
 * the module is its only state.
 */
package com.quadator.consumption.unacademyapp.dagger;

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
    // Every get() calls the module again, and a null return throws NullPointerException instead of
    // being handed out.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoInterface());
  }

  public static AppModule_ProvideDeviceInfoInterfaceFactory create(AppModule module) {
    return new AppModule_ProvideDeviceInfoInterfaceFactory(module);
  }
}
