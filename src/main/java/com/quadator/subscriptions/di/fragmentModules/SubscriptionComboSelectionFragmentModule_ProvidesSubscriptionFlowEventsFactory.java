/*
 * Supplies SubscriptionFlowEvents for the combo selection screen's module. The module and an
 * IAnalyticsManager provider are stored. Each get pulls an analytics manager and hands it through
 * the static helper to providesSubscriptionFlowEvents, which must not return null.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory implements Factory<SubscriptionFlowEvents> {
  private final SubscriptionComboSelectionFragmentModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory(
      SubscriptionComboSelectionFragmentModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SubscriptionFlowEvents get() {
    // The analytics manager is resolved at call time; this class keeps no manager or events object
    // between calls.
    return providesSubscriptionFlowEvents(module, analyticsManagerProvider.get());
  }

  public static SubscriptionFlowEvents providesSubscriptionFlowEvents(
      SubscriptionComboSelectionFragmentModule module, IAnalyticsManager analyticsManager) {
    // Because of checkNotNullFromProvides, a null SubscriptionFlowEvents from the module becomes a
    // NullPointerException instead of a null return.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionFlowEvents(analyticsManager));
  }

  public static SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory create(SubscriptionComboSelectionFragmentModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SubscriptionComboSelectionFragmentModule_ProvidesSubscriptionFlowEventsFactory(module, analyticsManagerProvider);
  }
}
