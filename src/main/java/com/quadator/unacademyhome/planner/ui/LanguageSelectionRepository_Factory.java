/*
 * Supplies LanguageSelectionRepository objects to a dagger component, holding a provider of the
 * planner preference that is only read when a repository is requested.
 */
package com.quadator.unacademyhome.planner.ui;

import com.quadator.unacademyhome.PlannerPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionRepository_Factory implements Factory<LanguageSelectionRepository> {
  private final Provider<PlannerPreference> plannerPreferenceProvider;

  public LanguageSelectionRepository_Factory(
      Provider<PlannerPreference> plannerPreferenceProvider) {
    this.plannerPreferenceProvider = plannerPreferenceProvider;
  }

  @Override
  public LanguageSelectionRepository get() {
    // Fetches the preference from the provider and constructs a new repository on every call, so
    // any sharing of the preference comes from the provider, not from this factory.
    return newInstance(plannerPreferenceProvider.get());
  }

  public static LanguageSelectionRepository_Factory create(
      Provider<PlannerPreference> plannerPreferenceProvider) {
    return new LanguageSelectionRepository_Factory(plannerPreferenceProvider);
  }

  public static LanguageSelectionRepository newInstance(PlannerPreference plannerPreference) {
    return new LanguageSelectionRepository(plannerPreference);
  }
}
