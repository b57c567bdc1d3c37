/*
 * Holds six providers for a GtpTestSeriesListFragment and three static setters that fill its
 * controller and two view model fields. The fragment takes both a TestSeriesListViewModel and a
 * TestSeriesViewModel. The names are swapped compared with MyTestTabFragment: here the list type
 * goes into viewModel and the series type into homeViewModel. Each setter assigns one field on its
 * own, without checks.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.GtpTestSeriesListEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GtpTestSeriesListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GtpTestSeriesListEpoxyController> controllerProvider;

  /**
   * This provider is typed TestSeriesListViewModel even though it is named viewModelProvider,
   * unlike the siblings where that name carries a TestSeriesViewModel.
   */
  private final Provider<TestSeriesListViewModel> viewModelProvider;

  /**
   * This provider carries the TestSeriesViewModel, which ends up in the fragment's homeViewModel
   * field.
   */
  private final Provider<TestSeriesViewModel> homeViewModelProvider;

  public GtpTestSeriesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GtpTestSeriesListEpoxyController> controllerProvider,
      Provider<TestSeriesListViewModel> viewModelProvider,
      Provider<TestSeriesViewModel> homeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  /**
   * The controller is written directly, and a null is kept as is.
   */
  public static void injectController(GtpTestSeriesListFragment instance,
      GtpTestSeriesListEpoxyController controller) {
    instance.controller = controller;
  }

  /**
   * The parameter type must be TestSeriesListViewModel. Passing a TestSeriesViewModel here does
   * not compile, because that type belongs to injectHomeViewModel.
   */
  public static void injectViewModel(GtpTestSeriesListFragment instance,
      TestSeriesListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is independent of injectViewModel, so the two view model fields can be set in either
   * order.
   */
  public static void injectHomeViewModel(GtpTestSeriesListFragment instance,
      TestSeriesViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
