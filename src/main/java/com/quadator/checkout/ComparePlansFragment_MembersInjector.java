/*
 * Keeps providers for a ComparePlansFragment's Android injector, user trace analytics, Long-typed
 * performance traces and controller, and exposes one static setter that puts a controller into the
 * fragment. The constructor only saves the four providers and calls get on none.
 */
package com.quadator.checkout;

import com.quadator.checkout.epoxycontrollers.ComparePlansController;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ComparePlansFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ComparePlansController> controllerProvider;

  public ComparePlansFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ComparePlansController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static and independent of the stored providers, so a caller can set the controller with any
   * instance it already holds; a second call replaces the first, and null is stored unchecked.
   */
  public static void injectController(ComparePlansFragment instance,
      ComparePlansController controller) {
    instance.controller = controller;
  }
}
