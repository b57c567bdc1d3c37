/*
 * Stores providers for seven dependencies of FreeTrialExpWelcomeActivity, including a screenshot
 * event emitter alongside the injector and tracing helpers. Three static setters copy a
 * FreeTrialExpWelcomeViewModel, a WelcomeEvents and a NavigationInterface straight into the
 * activity's fields. The providers are fixed at construction. The setters are static and act only
 * on the instance passed in, so one injector's providers never mix with another activity's state
 * through them.
 */
package com.quadator.presubscription.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.presubscription.events.WelcomeEvents;
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeTrialExpWelcomeActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Kept next to the tracing providers; like every provider here, it is assigned once in the
   * constructor and never reassigned.
   */
  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<FreeTrialExpWelcomeViewModel> viewModelProvider;

  private final Provider<WelcomeEvents> welcomeEventsProvider;

  private final Provider<NavigationInterface> navigationProvider;

  public FreeTrialExpWelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<FreeTrialExpWelcomeViewModel> viewModelProvider,
      Provider<WelcomeEvents> welcomeEventsProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
    this.welcomeEventsProvider = welcomeEventsProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Writes only viewModel. The welcome events and navigation fields keep whatever they held until
   * their own setters run.
   */
  public static void injectViewModel(FreeTrialExpWelcomeActivity instance,
      FreeTrialExpWelcomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectWelcomeEvents(FreeTrialExpWelcomeActivity instance,
      WelcomeEvents welcomeEvents) {
    // There is no check for null or for an existing value, so a later call simply overwrites the
    // field.
    instance.welcomeEvents = welcomeEvents;
  }

  public static void injectNavigation(FreeTrialExpWelcomeActivity instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
