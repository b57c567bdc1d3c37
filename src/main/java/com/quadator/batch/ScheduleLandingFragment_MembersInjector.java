/*
 * Supplies the dependencies of a ScheduleLandingFragment. The constructor keeps four providers
 * without calling them, and one static method writes a BatchViewModel straight into the fragment's
 * viewModel field.
 */
package com.quadator.batch;

import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScheduleLandingFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  public ScheduleLandingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static, so it needs no injector instance; the view model given, even null, replaces whatever
   * the field held, and a second call overwrites the first.
   */
  public static void injectViewModel(ScheduleLandingFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
