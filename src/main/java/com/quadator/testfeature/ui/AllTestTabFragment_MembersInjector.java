/*
 * Holds five providers for an AllTestTabFragment's dependencies and offers two static setters that
 * write a controller and a view model straight into that fragment's fields. The constructor only
 * stores the providers. The static setters need no instance of this class, so a caller that
 * already holds the resolved objects can call them directly, in either order.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllTestTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The type argument Long fixes the trace interface to Long values; a provider of any other
   * parameterisation will not match this constructor.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AllTestEpoxyController> controllerProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  public AllTestTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AllTestEpoxyController> controllerProvider,
      Provider<TestSeriesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This is a direct field write with no null check, so a null controller is stored as given and a
   * later call replaces the earlier value.
   */
  public static void injectController(AllTestTabFragment instance,
      AllTestEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * This works the same way as injectController; it is independent of it, so neither call depends
   * on the other having run.
   */
  public static void injectViewModel(AllTestTabFragment instance, TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
