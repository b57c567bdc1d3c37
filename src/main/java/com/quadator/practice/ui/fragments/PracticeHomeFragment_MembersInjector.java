/*
 * Stores eight providers for a PracticeHomeFragment: three of the types every fragment injector
 * here that takes a DispatchingAndroidInjector provider begins with, then a home view model, a
 * navigation object, a controller, an event source and a PracticeViewModel. The constructor only
 * keeps references and calls no provider. Five static setters each write one fragment field from
 * their arguments alone, so their order does not matter and each can be called without building
 * this object. The fragment gets two view models of different types, and the second has the same
 * type the activity's setter takes.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.PracticeHomeController;
import com.quadator.practice.viewmodels.PracticeHomeViewModel;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeHomeViewModel> viewModelProvider;

  /**
   * The provider's name and type keep the spelling Interfce as it stands.
   */
  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  private final Provider<PracticeHomeController> controllerProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  private final Provider<PracticeViewModel> activityViewModelProvider;

  /**
   * Parameter order must match the caller's argument order; since each type differs, a swap fails
   * to compile.
   */
  public PracticeHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<PracticeHomeViewModel> viewModelProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider,
      Provider<PracticeHomeController> controllerProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider,
      Provider<PracticeViewModel> activityViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
    this.controllerProvider = controllerProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  public static void injectViewModel(PracticeHomeFragment instance,
      PracticeHomeViewModel viewModel) {
    // Assigns the screen's PracticeHomeViewModel; a repeat call replaces it and null is stored as
    // given.
    instance.viewModel = viewModel;
  }

  public static void injectAimNavigationInterfce(PracticeHomeFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    // Writes the field directly, so it must stay visible to this package.
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }

  public static void injectController(PracticeHomeFragment instance,
      PracticeHomeController controller) {
    // No check is made on the controller passed in.
    instance.controller = controller;
  }

  public static void injectAiMentorEvents(PracticeHomeFragment instance,
      AIMentorEvents aiMentorEvents) {
    // Stores the event object as given, the same way the other setters do.
    instance.aiMentorEvents = aiMentorEvents;
  }

  public static void injectActivityViewModel(PracticeHomeFragment instance,
      PracticeViewModel activityViewModel) {
    // Kept separate from viewModel by type, so the two view model fields cannot be mixed up at
    // compile time.
    instance.activityViewModel = activityViewModel;
  }
}
