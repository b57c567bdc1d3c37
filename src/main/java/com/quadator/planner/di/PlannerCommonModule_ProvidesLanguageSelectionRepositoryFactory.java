/*
 * Turns a PlannerPreference into a LanguageSelectionRepository by calling the module's
 * providesLanguageSelectionRepository. The preference is taken from its provider at get() time and
 * passed through the static method, and the result is checked for null before it is returned.
 */
package com.quadator.planner.di;

import com.quadator.planner.languageselection.repository.LanguageSelectionRepository;
import com.quadator.planner.repository.PlannerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory implements Factory<LanguageSelectionRepository> {
  private final PlannerCommonModule module;

  /**
   * Queried once per get() call; the constructor only stores it.
   */
  private final Provider<PlannerPreference> plannerPreferenceProvider;

  public PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory(PlannerCommonModule module,
      Provider<PlannerPreference> plannerPreferenceProvider) {
    this.module = module;
    this.plannerPreferenceProvider = plannerPreferenceProvider;
  }

  @Override
  public LanguageSelectionRepository get() {
    return providesLanguageSelectionRepository(module, plannerPreferenceProvider.get());
  }

  /**
   * Usable without any provider by callers that already hold a PlannerPreference, and it applies
   * the same null check as get().
   */
  public static LanguageSelectionRepository providesLanguageSelectionRepository(
      PlannerCommonModule instance, PlannerPreference plannerPreference) {
    return Preconditions.checkNotNullFromProvides(instance.providesLanguageSelectionRepository(plannerPreference));
  }

  /**
   * Same as the constructor; neither argument is checked or dereferenced here, so a null provider
   * only fails when get() runs.
   */
  public static PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory create(PlannerCommonModule module, Provider<PlannerPreference> plannerPreferenceProvider) {
    return new PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory(module, plannerPreferenceProvider);
  }
}
