/*
 * Stores providers for an activity's dependencies and offers one static method that assigns the
 * view model field on an activity instance directly.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchGroupActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<BatchesGroupViewModel> viewModelProvider;

  /**
   * Providers are only stored, never queried here, so no dependency is created when this object is
   * built.
   */
  public BatchGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<BatchesGroupViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the field directly, so viewModel on the activity must be visible from this package; a
   * null argument is stored as given.
   */
  public static void injectViewModel(BatchGroupActivity instance,
      BatchesGroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
