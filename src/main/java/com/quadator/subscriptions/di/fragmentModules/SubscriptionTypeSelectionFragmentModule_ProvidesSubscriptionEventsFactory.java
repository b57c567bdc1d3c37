/*
 * Supplies SubscriptionFlowEvents by passing an IAnalyticsManager from its provider into the
 * module's providesSubscriptionEvents method. The analytics manager is looked up only inside
 * get(). The static helper rejects a null result. The factory holds no state beyond the module and
 * the provider.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionEventsFactory implements Factory<SubscriptionFlowEvents> {
  private final SubscriptionTypeSelectionFragmentModule module;

  /**
   * Deferred source of the analytics manager, not touched when the factory is built.
   */
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionEventsFactory(
      SubscriptionTypeSelectionFragmentModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SubscriptionFlowEvents get() {
    // Each get() fetches the manager again and calls the module method again, because no result is
    // kept in this class.
    return providesSubscriptionEvents(module, analyticsManagerProvider.get());
  }

  public static SubscriptionFlowEvents providesSubscriptionEvents(
      SubscriptionTypeSelectionFragmentModule instance,
      IAnalyticsManager analyticsManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that asked for the events.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionEvents(analyticsManager));
  }

  public static SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionEventsFactory create(SubscriptionTypeSelectionFragmentModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SubscriptionTypeSelectionFragmentModule_ProvidesSubscriptionEventsFactory(module, analyticsManagerProvider);
  }
}
