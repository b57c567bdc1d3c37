/*
 * Keeps providers for the dependencies of an EnrollmentBatchGroupActivity and offers one static
 * setter that writes an EnrollmentViewModel into the activity's viewModel field. The constructor
 * only stores the five providers and resolves none of them. The setter takes its value as an
 * argument, so it works without any instance of this class.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentBatchGroupActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<EnrollmentViewModel> viewModelProvider;

  /**
   * Stores the providers in argument order without calling get, so nothing is built or
   * null-checked here. Only the view model provider has a matching setter in this class.
   */
  public EnrollmentBatchGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<EnrollmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A direct field write with no null check, so a later call replaces an earlier value. The
   * activity's viewModel field must be visible within this package for this assignment to compile.
   */
  public static void injectViewModel(EnrollmentBatchGroupActivity instance,
      EnrollmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
