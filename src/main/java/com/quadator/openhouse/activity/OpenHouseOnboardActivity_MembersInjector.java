/*
 * Holds providers for the onboarding activity's seven dependencies and exposes one static setter
 * for each of three activity members: the onboarding view model, the OpenhouseEvents object and
 * the onboarding adapter. Each setter writes the given object straight into a field of the
 * activity, so those fields must be reachable from this package. The setters do not depend on each
 * other or on the stored providers, and nothing here fixes the order they run in.
 */
package com.quadator.openhouse.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.openhouse.OpenHouseOnboardingAdapter;
import com.quadator.openhouse.analytics.OpenhouseEvents;
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenHouseOnboardActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<OpenHouseOnboardingViewModel> openHouseOnboardingViewModelProvider;

  private final Provider<OpenhouseEvents> eventsProvider;

  private final Provider<OpenHouseOnboardingAdapter> adapterProvider;

  /**
   * Only stores the seven providers and calls get() on none of them, so building this object
   * creates no dependency instance.
   */
  public OpenHouseOnboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<OpenHouseOnboardingViewModel> openHouseOnboardingViewModelProvider,
      Provider<OpenhouseEvents> eventsProvider,
      Provider<OpenHouseOnboardingAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.openHouseOnboardingViewModelProvider = openHouseOnboardingViewModelProvider;
    this.eventsProvider = eventsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Stores the view model as given: a null argument stays null and a later call overwrites the
   * first value.
   */
  public static void injectOpenHouseOnboardingViewModel(OpenHouseOnboardActivity instance,
      OpenHouseOnboardingViewModel openHouseOnboardingViewModel) {
    instance.openHouseOnboardingViewModel = openHouseOnboardingViewModel;
  }

  public static void injectEvents(OpenHouseOnboardActivity instance, OpenhouseEvents events) {
    instance.events = events;
  }

  /**
   * Same direct assignment as the other setters; the activity's adapter field ends up holding the
   * very reference passed in.
   */
  public static void injectAdapter(OpenHouseOnboardActivity instance,
      OpenHouseOnboardingAdapter adapter) {
    instance.adapter = adapter;
  }
}
