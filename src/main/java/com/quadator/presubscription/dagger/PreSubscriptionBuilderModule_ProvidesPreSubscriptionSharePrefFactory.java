/*
 * Produces the feature's PreSubscriptionSharedPref from the Android Application supplied by the
 * graph, by passing the Application to the module's providesPreSubscriptionSharePref.
 */
package com.quadator.presubscription.dagger;

import android.app.Application;

import com.quadator.presubscription.repository.PreSubscriptionSharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionBuilderModule_ProvidesPreSubscriptionSharePrefFactory implements Factory<PreSubscriptionSharedPref> {
  private final PreSubscriptionBuilderModule module;

  private final Provider<Application> applicationProvider;

  public PreSubscriptionBuilderModule_ProvidesPreSubscriptionSharePrefFactory(
      PreSubscriptionBuilderModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreSubscriptionSharedPref get() {
    // The Application is fetched on every call, and each call asks the module anew. Whether
    // callers share one preference object therefore depends on the module and on how this factory
    // is scoped, not on this class.
    return providesPreSubscriptionSharePref(module, applicationProvider.get());
  }

  public static PreSubscriptionSharedPref providesPreSubscriptionSharePref(
      PreSubscriptionBuilderModule module, Application application) {
    // A null from the module raises a NullPointerException here instead of reaching the place
    // where the preference is injected.
    return Preconditions.checkNotNullFromProvides(module.providesPreSubscriptionSharePref(application));
  }

  public static PreSubscriptionBuilderModule_ProvidesPreSubscriptionSharePrefFactory create(PreSubscriptionBuilderModule module, Provider<Application> applicationProvider) {
    return new PreSubscriptionBuilderModule_ProvidesPreSubscriptionSharePrefFactory(module, applicationProvider);
  }
}
