/*
 * Holds providers for an activity's injected dependencies and exposes a static setter that writes
 * a view model straight into the activity's viewModel field. The constructor only stores the five
 * providers and calls none of them. injectViewModel assigns whatever it is given, null included,
 * and needs the field to be reachable from this package.
 */
package com.quadator.livementorship.feedback;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RCFeedbackActivity_MembersInjector {
  /**
   * Providers are kept, not invoked, so no dependency is created when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<RCFeedbackViewModel> viewModelProvider;

  public RCFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<RCFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Overwrites any earlier viewModel value with no check.
   */
  public static void injectViewModel(RCFeedbackActivity instance, RCFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
