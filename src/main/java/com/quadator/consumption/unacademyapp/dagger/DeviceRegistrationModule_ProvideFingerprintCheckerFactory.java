/*
 * Builds a DeviceRegistrationPostDataFingerprintChecker for Dagger from an AppSharedPreference.
 * The factory keeps the module and a provider of the preference. get() resolves the preference and
 * passes it, together with the module, to the static provideFingerprintChecker, which makes the
 * module call. The device registration factory in this package takes a provider of this same
 * checker type.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.consumption.unacademyapp.utils.DeviceRegistrationPostDataFingerprintChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRegistrationModule_ProvideFingerprintCheckerFactory implements Factory<DeviceRegistrationPostDataFingerprintChecker> {
  private final DeviceRegistrationModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public DeviceRegistrationModule_ProvideFingerprintCheckerFactory(DeviceRegistrationModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public DeviceRegistrationPostDataFingerprintChecker get() {
    // Each call asks the provider again and calls the module again, and nothing is cached here, so
    // any reuse of the checker depends on scoping applied outside this class.
    return provideFingerprintChecker(module, appSharedPreferenceProvider.get());
  }

  public static DeviceRegistrationPostDataFingerprintChecker provideFingerprintChecker(
      DeviceRegistrationModule instance, AppSharedPreference appSharedPreference) {
    // A null from the module becomes a NullPointerException here instead of a null that is
    // injected into callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintChecker(appSharedPreference));
  }

  public static DeviceRegistrationModule_ProvideFingerprintCheckerFactory create(DeviceRegistrationModule module, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new DeviceRegistrationModule_ProvideFingerprintCheckerFactory(module, appSharedPreferenceProvider);
  }
}
