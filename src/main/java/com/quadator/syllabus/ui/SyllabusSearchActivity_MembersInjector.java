/*
 * Keeps the five providers that SyllabusSearchActivity depends on and offers one static method
 * that sets the activity's main view model. injectMainViewModel takes a value that is already
 * built rather than a Provider. The caller therefore decides when get() runs and whether one
 * instance is shared.
 */
package com.quadator.syllabus.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusSearchActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<SyllabusSearchMainViewModel> mainViewModelProvider;

  /**
   * Each provider is kept, unchanged and unchecked, in the final field of the same name.
   */
  public SyllabusSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<SyllabusSearchMainViewModel> mainViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static void injectMainViewModel(SyllabusSearchActivity instance,
      SyllabusSearchMainViewModel mainViewModel) {
    // The mainViewModel field must be reachable from this package. A null argument is written as
    // it is.
    instance.mainViewModel = mainViewModel;
  }
}
