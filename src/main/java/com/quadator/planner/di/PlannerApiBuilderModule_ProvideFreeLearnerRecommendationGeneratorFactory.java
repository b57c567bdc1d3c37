/*
 * Builds a FreeLearnerRecommendationGenerator from the module, resolving an AppSharedPreference
 * and a PlannerService through their own providers on each request. create stores the module and
 * both providers. get pulls one value from each provider and passes them, with the module, to the
 * static method, which calls the module's method and null-checks its result.
 */
package com.quadator.planner.di;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.planner.api.FreeLearnerRecommendationGenerator;
import com.quadator.planner.repository.PlannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerApiBuilderModule_ProvideFreeLearnerRecommendationGeneratorFactory implements Factory<FreeLearnerRecommendationGenerator> {
  private final PlannerApiBuilderModule module;

  /**
   * Kept as a Provider so the preference is resolved only when get runs, not at construction.
   */
  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<PlannerService> plannerServiceProvider;

  public PlannerApiBuilderModule_ProvideFreeLearnerRecommendationGeneratorFactory(
      PlannerApiBuilderModule module, Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<PlannerService> plannerServiceProvider) {
    this.module = module;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.plannerServiceProvider = plannerServiceProvider;
  }

  @Override
  public FreeLearnerRecommendationGenerator get() {
    // Both providers are queried on every call, preference first, then service. Whether instances
    // are shared depends on how those providers and the module reuse objects.
    return provideFreeLearnerRecommendationGenerator(module, appSharedPreferenceProvider.get(), plannerServiceProvider.get());
  }

  public static FreeLearnerRecommendationGenerator provideFreeLearnerRecommendationGenerator(
      PlannerApiBuilderModule module, AppSharedPreference appSharedPreference,
      PlannerService plannerService) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFreeLearnerRecommendationGenerator(appSharedPreference, plannerService));
  }

  public static PlannerApiBuilderModule_ProvideFreeLearnerRecommendationGeneratorFactory create(PlannerApiBuilderModule module, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<PlannerService> plannerServiceProvider) {
    return new PlannerApiBuilderModule_ProvideFreeLearnerRecommendationGeneratorFactory(module, appSharedPreferenceProvider, plannerServiceProvider);
  }
}
