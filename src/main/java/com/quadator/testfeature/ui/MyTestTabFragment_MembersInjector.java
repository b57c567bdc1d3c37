/*
 * Keeps providers for a MyTestTabFragment and offers static setters for its controller, its main
 * view model and a filter view model. It reuses AllTestEpoxyController, the same controller type
 * injected into AllTestTabFragment. Here viewModel holds a TestSeriesViewModel and filterViewModel
 * holds a TestSeriesListViewModel, the reverse of the naming in the GtpTestSeriesListFragment
 * injector. Each setter is one unchecked assignment.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.AllTestEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyTestTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The controller type is shared with the AllTestTabFragment injector, so the same controller
   * type serves both fragments.
   */
  private final Provider<AllTestEpoxyController> controllerProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  /**
   * This provider is the only one here typed TestSeriesListViewModel, and it feeds the
   * filterViewModel field.
   */
  private final Provider<TestSeriesListViewModel> filterViewModelProvider;

  public MyTestTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AllTestEpoxyController> controllerProvider,
      Provider<TestSeriesViewModel> viewModelProvider,
      Provider<TestSeriesListViewModel> filterViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.filterViewModelProvider = filterViewModelProvider;
  }

  /**
   * The assignment stores whatever is passed, including null, and replaces any earlier controller.
   */
  public static void injectController(MyTestTabFragment instance,
      AllTestEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(MyTestTabFragment instance, TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The filter view model is set separately from viewModel, so a caller must invoke both setters
   * for the fragment to hold both types.
   */
  public static void injectFilterViewModel(MyTestTabFragment instance,
      TestSeriesListViewModel filterViewModel) {
    instance.filterViewModel = filterViewModel;
  }
}
