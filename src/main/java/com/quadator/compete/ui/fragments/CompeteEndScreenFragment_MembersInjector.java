/*
 * Holds javax.inject Provider handles for the seven dependencies of a CompeteEndScreenFragment and
 * offers static setters that write ready values straight into four of the fragment's fields. The
 * constructor only stores the providers and never calls get(), so building this object creates no
 * dependency. Each setter needs no instance of this class, touches one field only, and can be
 * called in any order; calling one twice leaves the later value.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.api.CompeteNavigation;
import com.quadator.compete.ui.epoxy.controller.CompeteEndScreenController;
import com.quadator.compete.viewmodels.CompeteResultViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteEndScreenFragment_MembersInjector {
  /**
   * The providers for the Android injector, user trace analytics and the Long-typed performance
   * tracer take the first three positions in every injector in this package.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  private final Provider<CompeteResultViewModel> resultViewModelProvider;

  private final Provider<CompeteEndScreenController> controllerProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  /**
   * Each parameter has its own Provider type argument, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public CompeteEndScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteViewModel> competeViewModelProvider,
      Provider<CompeteResultViewModel> resultViewModelProvider,
      Provider<CompeteEndScreenController> controllerProvider,
      Provider<CompeteNavigation> competeNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.competeViewModelProvider = competeViewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.competeNavigationProvider = competeNavigationProvider;
  }

  /**
   * Assigns the fragment field directly, so that field must not be private; a null argument is
   * stored as given, with no check.
   */
  public static void injectCompeteViewModel(CompeteEndScreenFragment instance,
      CompeteViewModel competeViewModel) {
    instance.competeViewModel = competeViewModel;
  }

  public static void injectResultViewModel(CompeteEndScreenFragment instance,
      CompeteResultViewModel resultViewModel) {
    instance.resultViewModel = resultViewModel;
  }

  /**
   * The same CompeteResultViewModel type is also set on CompeteResultScreenFragment and
   * CompeteScholarshipFragment, but only this fragment also takes a controller.
   */
  public static void injectController(CompeteEndScreenFragment instance,
      CompeteEndScreenController controller) {
    instance.controller = controller;
  }

  public static void injectCompeteNavigation(CompeteEndScreenFragment instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }
}
