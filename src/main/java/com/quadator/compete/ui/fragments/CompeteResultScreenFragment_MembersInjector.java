/*
 * Stores providers for the six dependencies of a CompeteResultScreenFragment and offers three
 * static setters for its result view model, its CompeteViewModel and its navigation. These are the
 * same three types the end screen injector sets, without a controller. Providers remain unresolved
 * until get() is called, and the setters share no state, so they may run in any order.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.api.CompeteNavigation;
import com.quadator.compete.viewmodels.CompeteResultViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteResultScreenFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteResultViewModel> viewModelProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  private final Provider<CompeteNavigation> competeNavigationProvider;

  /**
   * Distinct Provider type arguments mean a misordered argument list fails to compile rather than
   * mixing up the two view models.
   */
  public CompeteResultScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteResultViewModel> viewModelProvider,
      Provider<CompeteViewModel> competeViewModelProvider,
      Provider<CompeteNavigation> competeNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.competeViewModelProvider = competeViewModelProvider;
    this.competeNavigationProvider = competeNavigationProvider;
  }

  /**
   * Assigns the argument directly; there is no null check, so null is stored as is.
   */
  public static void injectViewModel(CompeteResultScreenFragment instance,
      CompeteResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompeteViewModel(CompeteResultScreenFragment instance,
      CompeteViewModel competeViewModel) {
    instance.competeViewModel = competeViewModel;
  }

  /**
   * Takes CompeteNavigation rather than the NavigationInterface used by the gameplay and
   * scholarship fragments.
   */
  public static void injectCompeteNavigation(CompeteResultScreenFragment instance,
      CompeteNavigation competeNavigation) {
    instance.competeNavigation = competeNavigation;
  }
}
