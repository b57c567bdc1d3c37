/*
 * Supplies the OfflineCentreEventsInterface by passing an IAnalyticsManager from its provider into
 * OfflineCentreEventsModule. get() looks up the analytics manager on every call and rejects a null
 * result from the module.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreEventsModule_ProvideOfflineCentreEventsFactory implements Factory<OfflineCentreEventsInterface> {
  private final OfflineCentreEventsModule module;

  private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

  public OfflineCentreEventsModule_ProvideOfflineCentreEventsFactory(
      OfflineCentreEventsModule module, Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    this.module = module;
    this.iAnalyticsManagerProvider = iAnalyticsManagerProvider;
  }

  @Override
  public OfflineCentreEventsInterface get() {
    // The analytics manager is fetched per call, so any sharing depends on how that provider is
    // scoped.
    return provideOfflineCentreEvents(module, iAnalyticsManagerProvider.get());
  }

  public static OfflineCentreEventsInterface provideOfflineCentreEvents(
      OfflineCentreEventsModule instance, IAnalyticsManager iAnalyticsManager) {
    // A null from provideOfflineCentreEvents becomes a NullPointerException, never an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreEvents(iAnalyticsManager));
  }

  /**
   * Only stores the module and provider for later get() calls.
   */
  public static OfflineCentreEventsModule_ProvideOfflineCentreEventsFactory create(OfflineCentreEventsModule module, Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    return new OfflineCentreEventsModule_ProvideOfflineCentreEventsFactory(module, iAnalyticsManagerProvider);
  }
}
