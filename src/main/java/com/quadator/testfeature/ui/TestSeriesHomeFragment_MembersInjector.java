/*
 * Holds providers for a TestSeriesHomeFragment and offers static setters for its
 * TestSeriesTabAdapter and TestSeriesViewModel. It is the non-Gtp counterpart of the
 * GtpTestSeriesHomeFragment injector, and differs only in the adapter type. The constructor just
 * saves the providers, while each setter directly assigns one fragment field from its argument.
 */
package com.quadator.testfeature.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.testfeature.adapter.TestSeriesTabAdapter;
import com.quadator.testfeature.viewmodel.TestSeriesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestSeriesHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider is typed to TestSeriesTabAdapter, so a Gtp adapter provider cannot be passed in
   * its place.
   */
  private final Provider<TestSeriesTabAdapter> tabAdapterProvider;

  private final Provider<TestSeriesViewModel> viewModelProvider;

  public TestSeriesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<TestSeriesTabAdapter> tabAdapterProvider,
      Provider<TestSeriesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * The adapter reference is written without a null check, and a repeated call overwrites the
   * previous adapter.
   */
  public static void injectTabAdapter(TestSeriesHomeFragment instance,
      TestSeriesTabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  /**
   * This is independent of injectTabAdapter, so either may run first.
   */
  public static void injectViewModel(TestSeriesHomeFragment instance,
      TestSeriesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
