/*
 * Builds PlannerPreference instances for Dagger, resolving the SharedPreferences dependency from
 * the provider only when get runs and passing it to the constructor through newInstance.
 */
package com.quadator.unacademyhome;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlannerPreference_Factory implements Factory<PlannerPreference> {
  private final Provider<SharedPreferences> prefProvider;

  public PlannerPreference_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public PlannerPreference get() {
    return newInstance(prefProvider.get());
  }

  public static PlannerPreference_Factory create(Provider<SharedPreferences> prefProvider) {
    return new PlannerPreference_Factory(prefProvider);
  }

  /**
   * Skips the provider and uses the SharedPreferences the caller hands in as it is.
   */
  public static PlannerPreference newInstance(SharedPreferences pref) {
    return new PlannerPreference(pref);
  }
}
