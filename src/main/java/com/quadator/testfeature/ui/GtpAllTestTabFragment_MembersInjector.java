/*
 * Keeps providers for the five dependencies of a GtpAllTestTabFragment and exposes static setters
 * that assign its controller and view model fields. It mirrors the AllTestTabFragment injector,
 * but the controller is a GtpAllTestEpoxyController. The view model type, TestSeriesViewModel, is
 * the same one the AllTestTabFragment injector uses.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.GtpAllTestEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GtpAllTestTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider supplies the Gtp controller type, so it is not interchangeable with a provider
   * of AllTestEpoxyController.
   */
  private final Provider<GtpAllTestEpoxyController> controllerProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  public GtpAllTestTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GtpAllTestEpoxyController> controllerProvider,
      Provider<TestSeriesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The argument is written straight into the fragment's field without being checked. The field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectController(GtpAllTestTabFragment instance,
      GtpAllTestEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * Calling this again overwrites the earlier view model; a null argument leaves the field null.
   */
  public static void injectViewModel(GtpAllTestTabFragment instance, TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
