/*
 * Supplies a ThemeInterface. Each get() resolves a DeviceDetailsUtils and a GlobalSharedPreference
 * from their providers and hands both to ThemeModule.provideThemeInterface. The module's result is
 * checked by Preconditions.checkNotNullFromProvides, which throws instead of returning null. The
 * static provideThemeInterface lets callers run the same provision without building a factory, and
 * create is the plain constructor wrapper.
 */
package com.quadator.consumption.unacademyapp.theme;

import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.DeviceDetailsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeModule_ProvideThemeInterfaceFactory implements Factory<ThemeInterface> {
  private final ThemeModule module;

  private final Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider;

  private final Provider<GlobalSharedPreference> globalSharedPreferenceProvider;

  public ThemeModule_ProvideThemeInterfaceFactory(ThemeModule module,
      Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider,
      Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    this.module = module;
    this.deviceDetailsUtilsProvider = deviceDetailsUtilsProvider;
    this.globalSharedPreferenceProvider = globalSharedPreferenceProvider;
  }

  @Override
  public ThemeInterface get() {
    // Nothing is cached here. Every call asks both providers again and calls the module method
    // again.
    return provideThemeInterface(module, deviceDetailsUtilsProvider.get(), globalSharedPreferenceProvider.get());
  }

  public static ThemeInterface provideThemeInterface(ThemeModule instance,
      DeviceDetailsUtils deviceDetailsUtils, GlobalSharedPreference globalSharedPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeInterface(deviceDetailsUtils, globalSharedPreference));
  }

  public static ThemeModule_ProvideThemeInterfaceFactory create(ThemeModule module, Provider<DeviceDetailsUtils> deviceDetailsUtilsProvider, Provider<GlobalSharedPreference> globalSharedPreferenceProvider) {
    return new ThemeModule_ProvideThemeInterfaceFactory(module, deviceDetailsUtilsProvider, globalSharedPreferenceProvider);
  }
}
