/*
 * Creates the PlannerPreference from the Android Application through the module's
 * providesPlannerPref. It fetches the Application at get() time and rejects a null result. The
 * preference type it yields is the input of the language-selection and item-click repository
 * factories here.
 */
package com.quadator.planner.di;

import android.app.Application;

import com.quadator.planner.repository.PlannerPreference;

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
    // No instance is kept between calls; each get() repeats the module call.
    return providesPlannerPref(module, applicationProvider.get());
  }

  public static PlannerPreference providesPlannerPref(PlannerCommonModule instance,
      Application application) {
    // Throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerPref(application));
  }

  public static PlannerCommonModule_ProvidesPlannerPrefFactory create(PlannerCommonModule module, Provider<Application> applicationProvider) {
    return new PlannerCommonModule_ProvidesPlannerPrefFactory(module, applicationProvider);
  }
}
