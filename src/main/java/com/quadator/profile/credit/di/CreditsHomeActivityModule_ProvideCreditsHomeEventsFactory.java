/*
 * Supplies CreditsHomeEvents built by CreditsHomeActivityModule from an IAnalyticsManager. get()
 * resolves the analytics manager from its provider and passes it, with the module, to the static
 * provideCreditsHomeEvents, which guards against a null result. The method name uses provide
 * rather than provides, matching the module method it calls.
 */
package com.quadator.profile.credit.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.profile.credit.event.CreditsHomeEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsHomeActivityModule_ProvideCreditsHomeEventsFactory implements Factory<CreditsHomeEvents> {
  private final CreditsHomeActivityModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public CreditsHomeActivityModule_ProvideCreditsHomeEventsFactory(
      CreditsHomeActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CreditsHomeEvents get() {
    return provideCreditsHomeEvents(module, analyticsManagerProvider.get());
  }

  public static CreditsHomeEvents provideCreditsHomeEvents(CreditsHomeActivityModule instance,
      IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsHomeEvents(analyticsManager));
  }

  public static CreditsHomeActivityModule_ProvideCreditsHomeEventsFactory create(CreditsHomeActivityModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new CreditsHomeActivityModule_ProvideCreditsHomeEventsFactory(module, analyticsManagerProvider);
  }
}
