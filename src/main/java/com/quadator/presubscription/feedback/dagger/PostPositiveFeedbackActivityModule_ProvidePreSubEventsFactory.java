/*
 * Supplies PreSubscriptionEvents by passing an IAnalyticsManager, taken from its provider, to the
 * module's providePreSubEvents method. get() resolves that dependency at call time and hands it to
 * the static helper, which makes the module call and rejects a null result.
 */
package com.quadator.presubscription.feedback.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.events.PreSubscriptionEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivityModule_ProvidePreSubEventsFactory implements Provider {
  private final PostPositiveFeedbackActivityModule module;

  private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

  public PostPositiveFeedbackActivityModule_ProvidePreSubEventsFactory(
      PostPositiveFeedbackActivityModule module,
      Provider<IAnalyticsManager> iAnalyticsManagerProvider) {
    this.module = module;
    this.iAnalyticsManagerProvider = iAnalyticsManagerProvider;
  }

  @Override
  public PreSubscriptionEvents get() {
    // Each call pulls an analytics manager from the provider and runs the module method again;
    // nothing is cached in this class.
    return providePreSubEvents(module, iAnalyticsManagerProvider.get());
  }

  public static PreSubscriptionEvents providePreSubEvents(
      PostPositiveFeedbackActivityModule instance, IAnalyticsManager iAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePreSubEvents(iAnalyticsManager));
  }
}
