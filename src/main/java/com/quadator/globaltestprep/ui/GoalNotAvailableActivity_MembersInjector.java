/*
 * Holds Dagger providers for GoalNotAvailableActivity's dependencies and offers one static method
 * that writes the view model into the activity's field. The constructor only stores the five
 * providers. The static method takes an already-resolved value, so its caller must get the
 * instance from a provider before calling it.
 */
package com.quadator.globaltestprep.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoalNotAvailableActivity_MembersInjector {
  /**
   * Each field holds the provider passed at the matching constructor position, and calling get()
   * on one yields an instance of its type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<GoalNotAvailableViewModel> goalNotAvailableViewModelProvider;

  public GoalNotAvailableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<GoalNotAvailableViewModel> goalNotAvailableViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.goalNotAvailableViewModelProvider = goalNotAvailableViewModelProvider;
  }

  /**
   * Writes straight to the field, so that field must not be private for this to compile. A null
   * argument is stored as given, since there is no check.
   */
  public static void injectGoalNotAvailableViewModel(GoalNotAvailableActivity instance,
      GoalNotAvailableViewModel goalNotAvailableViewModel) {
    instance.goalNotAvailableViewModel = goalNotAvailableViewModel;
  }
}
