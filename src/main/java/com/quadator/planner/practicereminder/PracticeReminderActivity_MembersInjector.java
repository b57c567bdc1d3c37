/*
 * Sets the view model and the view pager adapter on a PracticeReminderActivity by writing its
 * fields directly. Six providers come in through the constructor: the android injector, user trace
 * analytics, performance traces typed on Long, the screenshot emitter, the view model and the
 * adapter. The two static setters cover only the last two, and each takes a value the caller has
 * already taken from its provider.
 */
package com.quadator.planner.practicereminder;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeReminderActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<PracticeReminderViewModel> viewModelProvider;

  /**
   * Provider of the adapter; the setter below stores whatever instance it is given rather than
   * reading this provider.
   */
  private final Provider<PracticeReminderViewPagerAdapter> practiceReminderViewPagerAdapterProvider;

  public PracticeReminderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<PracticeReminderViewModel> viewModelProvider,
      Provider<PracticeReminderViewPagerAdapter> practiceReminderViewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.practiceReminderViewPagerAdapterProvider = practiceReminderViewPagerAdapterProvider;
  }

  public static void injectViewModel(PracticeReminderActivity instance,
      PracticeReminderViewModel viewModel) {
    // Direct field write, so the activity field must be visible from this package, and a null
    // instance throws NullPointerException.
    instance.viewModel = viewModel;
  }

  public static void injectPracticeReminderViewPagerAdapter(PracticeReminderActivity instance,
      PracticeReminderViewPagerAdapter practiceReminderViewPagerAdapter) {
    // Independent of injectViewModel, so the two may run in either order.
    instance.practiceReminderViewPagerAdapter = practiceReminderViewPagerAdapter;
  }
}
