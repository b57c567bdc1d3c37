/*
 * Stores providers for a GtpTestSeriesHomeFragment and supplies static setters for its tab adapter
 * and its TestSeriesViewModel. Unlike the list and tab injectors, the injected UI helper here is a
 * GtpTestSeriesTabAdapter rather than an Epoxy controller. Each setter is a single assignment that
 * stands alone, with no required call order and no validation.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.adapter.GtpTestSeriesTabAdapter;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GtpTestSeriesHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider is typed to the Gtp adapter, not TestSeriesTabAdapter, which the non-Gtp home
   * fragment injector uses.
   */
  private final Provider<GtpTestSeriesTabAdapter> tabAdapterProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  public GtpTestSeriesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GtpTestSeriesTabAdapter> tabAdapterProvider,
      Provider<TestSeriesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The adapter is assigned as passed, with no null check. A second call replaces the reference
   * the fragment currently holds.
   */
  public static void injectTabAdapter(GtpTestSeriesHomeFragment instance,
      GtpTestSeriesTabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  /**
   * This sets the same TestSeriesViewModel type that the Gtp tab fragments receive.
   */
  public static void injectViewModel(GtpTestSeriesHomeFragment instance,
      TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
