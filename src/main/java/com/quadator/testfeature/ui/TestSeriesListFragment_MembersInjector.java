/*
 * Keeps providers for a TestSeriesListFragment and writes its list controller, its list view model
 * and a second TestSeriesViewModel into the fragment through static setters. The constructor only
 * stores the six providers and calls get on none of them. Each setter takes a ready value, reads
 * no provider and needs no injector instance, so the three fields can be filled in any order.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.epoxy.controller.TestSeriesListEpoxyController;
import com.quadator.testfeature.viewmodel.TestSeriesListViewModel;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestSeriesListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<TestSeriesListEpoxyController> controllerProvider;

  private final Provider<TestSeriesListViewModel> viewModelProvider;

  private final Provider<TestSeriesViewModel> homeViewModelProvider;

  /**
   * Stores the providers in argument order without checking for null.
   */
  public TestSeriesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestSeriesListEpoxyController> controllerProvider,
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
   * The fragment's controller field must stay reachable from this package for this direct
   * assignment to compile; null is accepted and a repeat call overwrites.
   */
  public static void injectController(TestSeriesListFragment instance,
      TestSeriesListEpoxyController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(TestSeriesListFragment instance,
      TestSeriesListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Fills homeViewModel with a TestSeriesViewModel, which differs in type from the
   * TestSeriesListViewModel that injectViewModel writes, so the two cannot be mixed up without a
   * compile error.
   */
  public static void injectHomeViewModel(TestSeriesListFragment instance,
      TestSeriesViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }
}
