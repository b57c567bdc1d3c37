/*
 * Supplies the landing activity's dependencies: the constructor keeps five providers, and a static
 * setter writes a view model straight into the activity. The setter takes a ready instance rather
 * than a provider, so whoever calls it decides which view model object the activity receives.
 */
package com.quadator.openhouse.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.openhouse.viewmodel.OpenHouseLandingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenHouseLandingActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<OpenHouseLandingViewModel> viewModelProvider;

  public OpenHouseLandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<OpenHouseLandingViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly, so the activity's viewModel field must stay reachable from this
   * package rather than private. A null argument is stored as is, and a second call replaces the
   * earlier instance.
   */
  public static void injectViewModel(OpenHouseLandingActivity instance,
      OpenHouseLandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
