/*
 * Produces a PlannerPreference, the type that the language selection and item click repository
 * factories take through their providers. It forwards the Application from its provider to
 * PlannerCommonModule.providesPlannerPref and returns the non-null result.
 */
package com.quadator.unacademyhome.di.module.planner;

import android.app.Application;

import com.quadator.unacademyhome.PlannerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPlannerPrefFactory implements Factory<PlannerPreference> {
  private final PlannerCommonModule module;

  private final Provider<Application> applicationProvider;

  public PlannerCommonModule_ProvidesPlannerPrefFactory(PlannerCommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlannerPreference get() {
    // The Application is fetched from the provider on each call, not stored by the factory.
    return providesPlannerPref(module, applicationProvider.get());
  }

  public static PlannerCommonModule_ProvidesPlannerPrefFactory create(
      PlannerCommonModule module, Provider<Application> applicationProvider) {
    return new PlannerCommonModule_ProvidesPlannerPrefFactory(module, applicationProvider);
  }

  public static PlannerPreference providesPlannerPref(PlannerCommonModule instance,
      Application application) {
    // A null from the module method ends in NullPointerException.
    return Preconditions.checkNotNull(instance.providesPlannerPref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
