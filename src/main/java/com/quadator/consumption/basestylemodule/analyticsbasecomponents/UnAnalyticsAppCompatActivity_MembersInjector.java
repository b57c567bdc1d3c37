/*
 * Dagger members injector for UnAnalyticsAppCompatActivity. injectMembers fills only the user
 * trace analytics field and takes a value from the provider on every call. The performance-trace
 * and screenshot-emitter setters are plain static assignments that injectMembers never calls, so
 * whatever needs those fields set must call them itself.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents;

import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members that UnAnalyticsAppCompatActivity declares: its user trace analytics; the
 * component sets its performance traces and screenshot emitter through the static methods.
 */
public final class UnAnalyticsAppCompatActivity_MembersInjector implements MembersInjector<UnAnalyticsAppCompatActivity> {
  /**
   * The provider is stored rather than resolved, so a value is fetched at injection time and not
   * when the injector is built.
   */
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
    // get is called once per injection. Whether repeated injections share one instance depends on
    // how the provider is bound.
    injectUserTraceAnalytics(instance, userTraceAnalyticsProvider.get());
  }

  public static void injectUserTraceAnalytics(UnAnalyticsAppCompatActivity instance,
      UserTraceAnalytics userTraceAnalytics) {
    // The field is assigned directly, so it has to be accessible from this package.
    instance.userTraceAnalytics = userTraceAnalytics;
  }

  public static void injectAppPerformanceTraces(UnAnalyticsAppCompatActivity instance,
      AppPerformanceTraceInterface<Long> appPerformanceTraces) {
    instance.appPerformanceTraces = appPerformanceTraces;
  }

  public static void injectScreenShotEventEmitter(UnAnalyticsAppCompatActivity instance,
      ScreenShotEventEmitter screenShotEventEmitter) {
    // Like the other static setters, this overwrites the field without checking for null or for an
    // earlier value.
    instance.screenShotEventEmitter = screenShotEventEmitter;
  }
}
