/*
 * Sets the viewModel field of EnrollmentsActivity and holds providers for the activity's
 * dependencies. The constructor only stores the five providers, while injectViewModel is static
 * and writes an already-built view model straight into the activity.
 */
package com.quadator.enrollments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  /**
   * Each provider is kept as given, with no null check. None is called here, so building this
   * injector creates no dependency.
   */
  public EnrollmentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<EnrollmentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly with no null check, so the activity's viewModel field must be
   * visible from this package. A null argument leaves the field null.
   */
  public static void injectViewModel(EnrollmentsActivity instance, EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
