/*
 * Supplies PreSubscriptionEvents for injection. get() fetches an IAnalyticsManager from its
 * provider and passes it, with the module, to the static providePreSubEvents, which delegates to
 * the module's method and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.presubscription.events.PreSubscriptionEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostPositiveFeedbackActivityModule_ProvidePreSubEventsFactory implements Provider {
  private final PostPositiveFeedbackActivityModule module;
  private final Provider<IAnalyticsManager> iAnalyticsManagerProvider;

  public PostPositiveFeedbackActivityModule_ProvidePreSubEventsFactory(
      PostPositiveFeedbackActivityModule postPositiveFeedbackActivityModule,
      Provider<IAnalyticsManager> provider) {
    this.module = postPositiveFeedbackActivityModule;
    this.iAnalyticsManagerProvider = provider;
  }

  @Override
  public PreSubscriptionEvents get() {
    // The analytics manager is requested anew on each call; whether that yields a shared instance
    // depends on how its provider is scoped.
    return providePreSubEvents(this.module, this.iAnalyticsManagerProvider.get());
  }

  public static PreSubscriptionEvents providePreSubEvents(
      PostPositiveFeedbackActivityModule postPositiveFeedbackActivityModule,
      IAnalyticsManager iAnalyticsManager) {
    // A null from the module becomes a NullPointerException here instead of a null injected value.
    return Preconditions.checkNotNullFromProvides(
        postPositiveFeedbackActivityModule.providePreSubEvents(iAnalyticsManager));
  }
}
