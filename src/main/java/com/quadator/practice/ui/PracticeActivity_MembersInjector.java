/*
 * Holds providers for seven dependencies of a PracticeActivity and offers static setters that
 * write a ready object straight into one field of a given activity. The constructor only stores
 * the providers and never calls get() on them, so building this object creates no dependency. The
 * three static setters use none of this object's stored state and do not depend on each other, so
 * callers may assign the fields in any order.
 */
package com.quadator.practice.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.practice.viewmodels.PracticeResultViewModel;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PracticeViewModel> viewModelProvider;

  private final Provider<PracticeResultViewModel> resultViewModelProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  /**
   * Each parameter has its own Provider type, so a caller that swaps two arguments fails to
   * compile instead of storing the wrong provider. A null provider is stored as given.
   */
  public PracticeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PracticeViewModel> viewModelProvider,
      Provider<PracticeResultViewModel> resultViewModelProvider,
      Provider<PlannerNavigation> plannerNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
  }

  /**
   * Writes the field directly, so PracticeActivity.viewModel must stay visible to this package;
   * making it private stops this line compiling. A second call replaces the earlier value, and
   * null is written as passed.
   */
  public static void injectViewModel(PracticeActivity instance, PracticeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResultViewModel(PracticeActivity instance,
      PracticeResultViewModel resultViewModel) {
    // Same direct write as the view model setter, with no check on the value.
    instance.resultViewModel = resultViewModel;
  }

  public static void injectPlannerNavigation(PracticeActivity instance,
      PlannerNavigation plannerNavigation) {
    // Like the other setters, this one depends only on its arguments.
    instance.plannerNavigation = plannerNavigation;
  }
}
