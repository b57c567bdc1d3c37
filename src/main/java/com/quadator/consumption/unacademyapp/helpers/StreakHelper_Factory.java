/*
 * Dagger factory that builds StreakHelper from a provider of AppSharedPreference. get() asks the
 * provider for a preference instance on each call and returns a new StreakHelper, so no instance
 * is kept. create wraps a provider, and newInstance constructs directly from an instance.
 */
package com.quadator.consumption.unacademyapp.helpers;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreakHelper_Factory implements Factory<StreakHelper> {
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public StreakHelper_Factory(Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public StreakHelper get() {
    return newInstance(appSharedPreferenceProvider.get());
  }

  public static StreakHelper_Factory create(
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new StreakHelper_Factory(appSharedPreferenceProvider);
  }

  public static StreakHelper newInstance(AppSharedPreference appSharedPreference) {
    return new StreakHelper(appSharedPreference);
  }
}
