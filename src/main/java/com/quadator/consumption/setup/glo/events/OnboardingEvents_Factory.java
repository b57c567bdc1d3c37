/*
 * Builds OnboardingEvents objects around an analytics manager, following the same provider pattern
 * as the GLO events factory: create wraps the constructor, get resolves the provider, newInstance
 * constructs.
 */
package com.quadator.consumption.setup.glo.events;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingEvents_Factory implements Factory<OnboardingEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public OnboardingEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingEvents get() {
    // Each get yields a fresh OnboardingEvents; the analytics manager inside may be shared,
    // depending on the provider's scope.
    return newInstance(analyticsManagerProvider.get());
  }

  public static OnboardingEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new OnboardingEvents_Factory(analyticsManagerProvider);
  }

  public static OnboardingEvents newInstance(IAnalyticsManager analyticsManager) {
    return new OnboardingEvents(analyticsManager);
  }
}
