/*
 * Supplies the UserTraceAnalytics binding by calling providesUserNavigationAnalytics on the held
 * AnalyticsModule. get() delegates to the static method, which needs no input besides the module
 * and throws a NullPointerException if the module returns null.
 */
package com.quadator.consumption.unacademyapp.segment.dagger;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesUserNavigationAnalyticsFactory implements Factory<UserTraceAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesUserNavigationAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public UserTraceAnalytics get() {
    return providesUserNavigationAnalytics(module);
  }

  /**
   * Only the module is needed, so a caller that already holds one can call this directly without
   * building a factory.
   */
  public static UserTraceAnalytics providesUserNavigationAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserNavigationAnalytics());
  }

  public static AnalyticsModule_ProvidesUserNavigationAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesUserNavigationAnalyticsFactory(module);
  }
}
