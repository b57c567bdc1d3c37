package com.quadator.consumption.unacademyapp.segment.dagger;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides UserTraceAnalytics from the module with no inputs. Each get() calls the module again.
 */
public final class AnalyticsModule_ProvidesUserNavigationAnalyticsFactory implements Provider<UserTraceAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesUserNavigationAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public UserTraceAnalytics get() {
    return providesUserNavigationAnalytics(module);
  }

  public static UserTraceAnalytics providesUserNavigationAnalytics(AnalyticsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserNavigationAnalytics());
  }
}
