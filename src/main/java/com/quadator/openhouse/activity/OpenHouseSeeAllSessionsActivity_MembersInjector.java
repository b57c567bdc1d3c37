/*
 * Holds providers for the see-all-sessions activity's six dependencies and offers two static
 * setters that put a view model and an OpenhouseEvents object into the activity's fields. Both
 * setters take finished instances and assign them directly, so the matching fields must be visible
 * inside this package. Calling one setter has no effect on the other.
 */
package com.quadator.openhouse.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.openhouse.analytics.OpenhouseEvents;
import com.quadator.openhouse.viewmodel.OpenHouseSeeAllSessionsViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenHouseSeeAllSessionsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<OpenHouseSeeAllSessionsViewModel> viewModelProvider;

  private final Provider<OpenhouseEvents> eventsProvider;

  /**
   * Keeps each provider reference without calling it; the order of parameters fixes which provider
   * ends up in which field.
   */
  public OpenHouseSeeAllSessionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<OpenHouseSeeAllSessionsViewModel> viewModelProvider,
      Provider<OpenhouseEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * Direct field write with no checks: null is accepted and a repeat call replaces the stored view
   * model.
   */
  public static void injectViewModel(OpenHouseSeeAllSessionsActivity instance,
      OpenHouseSeeAllSessionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The events field receives the same reference the caller passes; no wrapping or copying takes
   * place.
   */
  public static void injectEvents(OpenHouseSeeAllSessionsActivity instance,
      OpenhouseEvents events) {
    instance.events = events;
  }
}
