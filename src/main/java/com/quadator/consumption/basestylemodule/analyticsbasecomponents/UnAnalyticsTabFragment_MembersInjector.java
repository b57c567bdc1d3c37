/*
 * Dagger members injector for UnAnalyticsTabFragment, with the same shape as the fragment
 * injector. injectMembers resolves one user trace analytics from the stored provider per call and
 * assigns it. The performance-traces field is set only when something calls the static setter
 * directly, because injectMembers leaves it alone.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents;

import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members that UnAnalyticsTabFragment declares: its user trace analytics.
 */
public final class UnAnalyticsTabFragment_MembersInjector implements MembersInjector<UnAnalyticsTabFragment> {
  /**
   * The provider is kept unresolved until injectMembers runs.
   */
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  public UnAnalyticsTabFragment_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
  }

  public static MembersInjector<UnAnalyticsTabFragment> create(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    return new UnAnalyticsTabFragment_MembersInjector(userTraceAnalyticsProvider);
  }

  @Override
  public void injectMembers(UnAnalyticsTabFragment instance) {
    injectUserTraceAnalytics(instance, userTraceAnalyticsProvider.get());
  }

  public static void injectUserTraceAnalytics(UnAnalyticsTabFragment instance,
      UserTraceAnalytics userTraceAnalytics) {
    instance.userTraceAnalytics = userTraceAnalytics;
  }

  public static void injectAppPerformanceTraces(UnAnalyticsTabFragment instance,
      AppPerformanceTraceInterface<Long> appPerformanceTraces) {
    // This is a plain assignment: a second call replaces the first value, and null is stored as
    // given.
    instance.appPerformanceTraces = appPerformanceTraces;
  }
}
