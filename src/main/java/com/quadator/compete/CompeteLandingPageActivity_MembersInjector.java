/*
 * Has the same shape as the CompeteActivity injector but targets CompeteLandingPageActivity and
 * its CompeteLandingPageViewModel. It stores the same five kinds of provider in final fields at
 * construction. It exposes one static setter for the activity's viewModel field, which takes its
 * value from the caller and not from the stored provider.
 */
package com.quadator.compete;

import com.quadator.compete.viewmodels.CompeteLandingPageViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteLandingPageActivity_MembersInjector {
  public CompeteLandingPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CompeteLandingPageViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Direct assignment with no checks: a null activity throws NullPointerException, a null view
   * model is stored, and repeated calls keep only the last value.
   */
  public static void injectViewModel(CompeteLandingPageActivity instance,
      CompeteLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CompeteLandingPageViewModel> viewModelProvider;
}
