/*
 * Holds Provider handles for seven dependencies of GoalSelectionFragment and offers four static
 * setters, for the view model, onboarding events, socket manager and navigation. The android
 * injector, user trace analytics and performance trace providers have no setter here. Each setter
 * is a single field write into the fragment, independent of the others and of the stored
 * providers.
 */
package com.quadator.consumption.setup.glo;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.networkingModule.interfaces.ISocketManager;
import com.quadator.consumption.setup.glo.events.OnboardingEvents;
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoalSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * The Long type argument is fixed by the field type, so only a provider of
   * AppPerformanceTraceInterface<Long> can be passed in.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<GoalSelectionViewModel> viewModelProvider;

  private final Provider<OnboardingEvents> onboardingEventsProvider;

  private final Provider<ISocketManager> socketManagerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * All seven parameter types are distinct, so a misordered argument list does not compile.
   */
  public GoalSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<GoalSelectionViewModel> viewModelProvider,
      Provider<OnboardingEvents> onboardingEventsProvider,
      Provider<ISocketManager> socketManagerProvider,
      Provider<NavigationInterface> navigationProvider) {
    // The handles are kept as given, with no value fetched from any provider.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.onboardingEventsProvider = onboardingEventsProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The field is overwritten on each call, and null passes through unchecked.
   */
  public static void injectViewModel(GoalSelectionFragment instance,
      GoalSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOnboardingEvents(GoalSelectionFragment instance,
      OnboardingEvents onboardingEvents) {
    instance.onboardingEvents = onboardingEvents;
  }

  /**
   * The socket manager is stored as a plain reference; no connection work happens here.
   */
  public static void injectSocketManager(GoalSelectionFragment instance,
      ISocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  /**
   * The target field must remain accessible from this package, or this assignment no longer
   * compiles.
   */
  public static void injectNavigation(GoalSelectionFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
