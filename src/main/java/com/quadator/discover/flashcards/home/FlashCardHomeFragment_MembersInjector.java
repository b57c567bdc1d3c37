/*
 * Keeps providers for the six dependencies of the flash-card home fragment. It also offers static
 * steps that each write one dependency straight into the fragment: its controller, its view model
 * and its events object. The three steps are independent and can run in any order, and each
 * overwrites whatever its field held before.
 */
package com.quadator.discover.flashcards.home;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.discover.analytics.DiscoveryHomeEvents;
import com.quadator.discover.flashcards.FlashCardViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlashCardHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<FlashCardHomeController> controllerProvider;

  private final Provider<FlashCardViewModel> viewModelProvider;

  private final Provider<DiscoveryHomeEvents> eventsProvider;

  /**
   * Stores the providers without resolving any of them, so construction itself creates no
   * dependency.
   */
  public FlashCardHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<FlashCardHomeController> controllerProvider,
      Provider<FlashCardViewModel> viewModelProvider, Provider<DiscoveryHomeEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * These are plain field writes with no null checks, so a null argument is stored as it is. The
   * fields must be visible within this package for the writes to compile.
   */
  public static void injectController(FlashCardHomeFragment instance,
      FlashCardHomeController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(FlashCardHomeFragment instance, FlashCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEvents(FlashCardHomeFragment instance, DiscoveryHomeEvents events) {
    instance.events = events;
  }
}
