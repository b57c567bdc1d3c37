package com.quadator.consumption.basestylemodule.analyticsbasecomponents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members that UnAnalyticsAppCompatActivity declares: its user trace analytics.
 */
public final class UnAnalyticsAppCompatActivity_MembersInjector implements MembersInjector<UnAnalyticsAppCompatActivity> {
  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  public UnAnalyticsAppCompatActivity_MembersInjector(Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
  }

  public static MembersInjector<UnAnalyticsAppCompatActivity> create(
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider) {
    return new UnAnalyticsAppCompatActivity_MembersInjector(userTraceAnalyticsProvider);
  }

  @Override
  public void injectMembers(UnAnalyticsAppCompatActivity instance) {
    injectUserTraceAnalytics(instance, userTraceAnalyticsProvider.get());
  }

  public static void injectUserTraceAnalytics(UnAnalyticsAppCompatActivity instance,
      UserTraceAnalytics userTraceAnalytics) {
    instance.userTraceAnalytics = userTraceAnalytics;
  }
}
