/*
 * Sets the view model of a CompeteActivity through one static helper. The constructor keeps five
 * providers in final fields, covering the Android injector, user trace analytics, performance
 * traces, screenshot events and the view model. The helper does not use them and assigns whatever
 * CompeteViewModel the caller passes.
 */
package com.quadator.compete;

import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteActivity_MembersInjector {
  public CompeteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<CompeteViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This writes the field directly from the same package, so CompeteActivity.viewModel must not be
   * private. Null is stored unchanged, and a later call replaces an earlier value.
   */
  public static void injectViewModel(CompeteActivity instance, CompeteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<CompeteViewModel> viewModelProvider;
}
