/*
 * Dagger members injector for UnAnalyticsFragment. injectMembers asks the stored provider for a
 * user trace analytics on each call and assigns it through the static setter. The static
 * performance-traces setter is not reached from injectMembers. It only assigns the field for
 * whichever caller uses it.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents;

import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members that UnAnalyticsFragment declares: its user trace analytics.
 */
public final class UnAnalyticsFragment_MembersInjector implements MembersInjector<UnAnalyticsFragment> {
  /**
   * The provider is read only inside injectMembers, so building the injector resolves nothing.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  public UnAnalyticsFragment_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
  }

  public static MembersInjector<UnAnalyticsFragment> create(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    return new UnAnalyticsFragment_MembersInjector(userTraceAnalyticsProvider);
  }

  @Override
  public void injectMembers(UnAnalyticsFragment instance) {
    injectUserTraceAnalytics(instance, userTraceAnalyticsProvider.get());
  }

  public static void injectUserTraceAnalytics(UnAnalyticsFragment instance,
      UserTraceAnalytics userTraceAnalytics) {
    // The field is written directly, so it must be visible from this package.
    instance.userTraceAnalytics = userTraceAnalytics;
  }

  public static void injectAppPerformanceTraces(UnAnalyticsFragment instance,
      AppPerformanceTraceInterface<Long> appPerformanceTraces) {
    instance.appPerformanceTraces = appPerformanceTraces;
  }
}
