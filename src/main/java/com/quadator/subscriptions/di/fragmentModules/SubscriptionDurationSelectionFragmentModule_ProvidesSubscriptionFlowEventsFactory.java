/*
 * Provides SubscriptionFlowEvents for the duration selection screen's module. The stored
 * IAnalyticsManager provider is queried on each get. The manager it returns goes through the
 * static helper to the module's providesSubscriptionFlowEvents, and a null result is refused.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory implements Factory<SubscriptionFlowEvents> {
  private final SubscriptionDurationSelectionFragmentModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory(
      SubscriptionDurationSelectionFragmentModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SubscriptionFlowEvents get() {
    // Each call fetches a manager and asks the module again; no events object is shared by this
    // class.
    return providesSubscriptionFlowEvents(module, analyticsManagerProvider.get());
  }

  public static SubscriptionFlowEvents providesSubscriptionFlowEvents(
      SubscriptionDurationSelectionFragmentModule module, IAnalyticsManager analyticsManager) {
    // The only check made is that the module's result is not null; a null makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionFlowEvents(analyticsManager));
  }

  public static SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory create(SubscriptionDurationSelectionFragmentModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SubscriptionDurationSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory(module, analyticsManagerProvider);
  }
}
