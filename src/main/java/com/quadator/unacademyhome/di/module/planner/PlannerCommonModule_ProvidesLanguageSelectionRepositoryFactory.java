/*
 * Supplies a LanguageSelectionRepository to the Dagger graph by handing a PlannerPreference to
 * PlannerCommonModule.providesLanguageSelectionRepository. The instance path is get(), which reads
 * the preference provider and forwards to the static method. The static path lets a caller run the
 * same module call with values it already holds. Nothing is cached here, so each get() runs the
 * module method again.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.unacademyhome.PlannerPreference;
import com.quadator.unacademyhome.planner.ui.LanguageSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory implements Factory<LanguageSelectionRepository> {
  private final PlannerCommonModule module;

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

  public static PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory create(
      PlannerCommonModule module, Provider<PlannerPreference> plannerPreferenceProvider) {
    return new PlannerCommonModule_ProvidesLanguageSelectionRepositoryFactory(module, plannerPreferenceProvider);
  }

  public static LanguageSelectionRepository providesLanguageSelectionRepository(
      PlannerCommonModule instance, PlannerPreference plannerPreference) {
    // Throws NullPointerException with this message when the module method returns null, so
    // injection sites never receive a null repository.
    return Preconditions.checkNotNull(instance.providesLanguageSelectionRepository(plannerPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
