/*
 * Records providers for six dependencies of AchievementsActivity, but offers static setters for
 * only two of them: the view model and the controller. Each setter assigns its argument directly
 * to the activity field of the same name. The Android injector, user trace analytics, performance
 * trace and screenshot event emitter providers are stored by the constructor but have no setter in
 * this class. The setters are independent of each other and do no null checks.
 */
package com.quadator.profile.achievements;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AchievementsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Holds the screenshot event emitter provider; like the three fields above it, it has no setter
   * in this class.
   */
  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<AchievementsViewModel> viewModelProvider;

  private final Provider<AchievementsController> controllerProvider;

  /**
   * Parameter order matches field order. Each provider reference is stored unchanged, and none is
   * invoked.
   */
  public AchievementsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<AchievementsViewModel> viewModelProvider,
      Provider<AchievementsController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Overwrites any view model already in the field; it does not create one.
   */
  public static void injectViewModel(AchievementsActivity instance,
      AchievementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(AchievementsActivity instance,
      AchievementsController controller) {
    instance.controller = controller;
  }
}
