/*
 * Keeps providers for the Android injector, user-trace analytics, Long-valued performance traces
 * and a SubscriptionComparePlansController, and exposes one static setter. That setter writes the
 * controller straight into the controller field of a SubscriptionComparePlanSelectionFragment, so
 * that field must be reachable from this package.
 */
package com.quadator.subscriptions.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.subscriptions.epoxy.controllers.SubscriptionComparePlansController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionComparePlanSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SubscriptionComparePlansController> controllerProvider;

  /**
   * Stores the four providers in parameter order; none is resolved, so construction creates no
   * dependencies.
   */
  public SubscriptionComparePlanSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SubscriptionComparePlansController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectController(SubscriptionComparePlanSelectionFragment instance,
      SubscriptionComparePlansController controller) {
    // A null controller is stored as is, and a null instance throws NullPointerException.
    instance.controller = controller;
  }
}
