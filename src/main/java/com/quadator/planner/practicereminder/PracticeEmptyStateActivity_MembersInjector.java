/*
 * Injects the PracticeEmptyStateViewModel into a PracticeEmptyStateActivity by writing its
 * viewmodel field. The constructor holds five providers: the android injector, user trace
 * analytics, performance traces, the screenshot emitter and the view model. Only the view model
 * has a static setter in this class, and it takes an already resolved value.
 */
package com.quadator.planner.practicereminder;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeEmptyStateActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  /**
   * The field and setter use the lowercase spelling viewmodel, matching the activity's field name.
   */
  private final Provider<PracticeEmptyStateViewModel> viewmodelProvider;

  public PracticeEmptyStateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PracticeEmptyStateViewModel> viewmodelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewmodelProvider = viewmodelProvider;
  }

  public static void injectViewmodel(PracticeEmptyStateActivity instance,
      PracticeEmptyStateViewModel viewmodel) {
    // No checks: a null viewmodel is stored, and a null instance throws NullPointerException.
    instance.viewmodel = viewmodel;
  }
}
