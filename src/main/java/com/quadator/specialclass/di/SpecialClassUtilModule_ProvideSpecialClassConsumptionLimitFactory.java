/*
 * Supplies a SpecialClassConsumptionLimit by passing an AppSharedPreference, resolved from its
 * Provider, into the module's provider method. Every get() does the lookup and the module call
 * through the static method, which throws a NullPointerException if the module returns null.
 * create() only stores the module and the preference provider.
 */
package com.quadator.specialclass.di;

import dagger.internal.Factory;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.specialclass.util.SpecialClassConsumptionLimit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassUtilModule_ProvideSpecialClassConsumptionLimitFactory implements Factory<SpecialClassConsumptionLimit> {
  private final SpecialClassUtilModule module;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public SpecialClassUtilModule_ProvideSpecialClassConsumptionLimitFactory(
      SpecialClassUtilModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public SpecialClassConsumptionLimit get() {
    // The preference is resolved here, so building the factory does not require it to exist yet.
    return provideSpecialClassConsumptionLimit(module, appSharedPreferenceProvider.get());
  }

  public static SpecialClassConsumptionLimit provideSpecialClassConsumptionLimit(
      SpecialClassUtilModule instance, AppSharedPreference appSharedPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialClassConsumptionLimit(appSharedPreference));
  }


  public static SpecialClassUtilModule_ProvideSpecialClassConsumptionLimitFactory create(
      SpecialClassUtilModule module,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {

    return new SpecialClassUtilModule_ProvideSpecialClassConsumptionLimitFactory(module, appSharedPreferenceProvider);

  }
}
