/*
 * Sets the view model and navigation interface on a SeeAllDailyPracticeFragment. The constructor
 * keeps five providers, but the two static methods ignore them and assign the objects they are
 * handed, one field each, so they work even on an instance built without this injector.
 */
package com.quadator.practice.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.viewmodels.SeeAllDailyPracticeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeeAllDailyPracticeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SeeAllDailyPracticeViewModel> viewModelProvider;

  /**
   * Pairs with injectNavigationInterface; the first three providers have no setter in this class.
   */
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  public SeeAllDailyPracticeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<SeeAllDailyPracticeViewModel> viewModelProvider, Provider<NavigationInterface> navigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  public static void injectViewModel(SeeAllDailyPracticeFragment instance,
      SeeAllDailyPracticeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the given NavigationInterface without a null check, replacing any earlier value. The
   * fragment field must be accessible from this package for the write to compile.
   */
  public static void injectNavigationInterface(SeeAllDailyPracticeFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }
}
