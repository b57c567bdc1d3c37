/*
 * Holds the providers that OfflineCentreActivity needs for field injection: the Android injector,
 * user trace analytics, performance traces, a screenshot event emitter and the shared view model.
 * Only the view model has a static injector. injectViewModel places the supplied
 * OfflineCentreShareViewModel straight into the activity's viewModel field, which must be visible
 * within this package for the assignment to compile.
 */
package com.quadator.presubscription.offlineCentre.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineCentreActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<OfflineCentreShareViewModel> viewModelProvider;

  public OfflineCentreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<OfflineCentreShareViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Stores the very object it is given. A second call replaces the first, and a null instance
   * throws NullPointerException.
   */
  public static void injectViewModel(OfflineCentreActivity instance,
      OfflineCentreShareViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
