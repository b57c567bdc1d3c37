/*
 * Creates the PreSubscriptionSharedPref by passing the Application to
 * PlannerCommonModule.providesPreSubscriptionSharePref. Like the planner preference factory, it
 * needs only the Application, which get() resolves from its provider and hands to the static
 * helper.
 */
package com.quadator.unacademyhome.di.module.planner;

import android.app.Application;

import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory implements Factory<PreSubscriptionSharedPref> {
  private final PlannerCommonModule module;

  private final Provider<Application> applicationProvider;

  public PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory(PlannerCommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreSubscriptionSharedPref get() {
    return providesPreSubscriptionSharePref(module, applicationProvider.get());
  }

  /**
   * Only stores its arguments; no Application is requested until get() runs.
   */
  public static PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory create(
      PlannerCommonModule module, Provider<Application> applicationProvider) {
    return new PlannerCommonModule_ProvidesPreSubscriptionSharePrefFactory(module, applicationProvider);
  }

  public static PreSubscriptionSharedPref providesPreSubscriptionSharePref(
      PlannerCommonModule instance, Application application) {
    // A null result from the module method throws NullPointerException here, so consumers of this
    // binding never receive null.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionSharePref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
