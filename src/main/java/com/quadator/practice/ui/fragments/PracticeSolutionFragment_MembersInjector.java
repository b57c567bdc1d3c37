/*
 * Wires a PracticeSolutionFragment's dependencies by plain field assignment. The constructor keeps
 * eight Provider references, and each static inject method writes one supplied object straight
 * into the matching field of a given fragment. The static methods take their values as arguments
 * rather than reading the stored providers, so they can be called on their own and in any order,
 * since each touches a different field.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.epoxy.controller.PracticeSolutionController;
import com.quadator.practice.viewmodels.PracticeSolutionViewModel;
import com.quadator.practice.viewmodels.PracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PracticeSolutionFragment_MembersInjector {
  /**
   * The first three providers cover the Android injector, trace analytics and performance traces;
   * unlike the other five, they have no static inject method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<PracticeSolutionViewModel> viewModelProvider;

  private final Provider<PracticeViewModel> activityViewModelProvider;

  private final Provider<PracticeSolutionController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<ReactNativeNavigationInterface> reactNativeNavigationInterfaceProvider;

  /**
   * Stores each provider exactly as passed, without calling it, so building the injector creates
   * no dependency; a null argument is kept as null.
   */
  public PracticeSolutionFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<PracticeSolutionViewModel> viewModelProvider, Provider<PracticeViewModel> activityViewModelProvider, Provider<PracticeSolutionController> controllerProvider, Provider<NavigationInterface> navigationProvider, Provider<ReactNativeNavigationInterface> reactNativeNavigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.reactNativeNavigationInterfaceProvider = reactNativeNavigationInterfaceProvider;
  }

  /**
   * Overwrites the fragment's viewModel with whatever is passed, null included, with no check.
   * Because it writes the field directly from this package, that field on the fragment cannot be
   * private.
   */
  public static void injectViewModel(PracticeSolutionFragment instance,
      PracticeSolutionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectActivityViewModel(PracticeSolutionFragment instance,
      PracticeViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }

  public static void injectController(PracticeSolutionFragment instance,
      PracticeSolutionController controller) {
    instance.controller = controller;
  }

  /**
   * Both navigation setters work the same way and are independent of each other and of the
   * view-model setters, so setting one leaves the rest unchanged.
   */
  public static void injectNavigation(PracticeSolutionFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectReactNativeNavigationInterface(PracticeSolutionFragment instance,
      ReactNativeNavigationInterface reactNativeNavigationInterface) {
    instance.reactNativeNavigationInterface = reactNativeNavigationInterface;
  }
}
