/*
 * Supplies the ILegacyEventManager binding from AnalyticsModule, which needs the Application to
 * build it. get() resolves the Application provider on each call and passes it, with the module,
 * to the static provide method, where a null result throws a NullPointerException.
 */
package com.quadator.consumption.unacademyapp.segment.dagger;

import android.app.Application;

import com.quadator.consumption.analyticsmodule.ILegacyEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesLegacyEventManagerFactory implements Factory<ILegacyEventManager> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvidesLegacyEventManagerFactory(AnalyticsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ILegacyEventManager get() {
    // The Application is fetched here, not at construction, so the provider is not touched until a
    // manager is requested.
    return providesLegacyEventManager(module, applicationProvider.get());
  }

  public static ILegacyEventManager providesLegacyEventManager(AnalyticsModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesLegacyEventManager(application));
  }

  public static AnalyticsModule_ProvidesLegacyEventManagerFactory create(AnalyticsModule module, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvidesLegacyEventManagerFactory(module, applicationProvider);
  }
}
