/*
 * Keeps providers for the six dependencies of a MentorAssigningFragment and offers static setters
 * that place a navigation interface, a view model and an address navigation object directly into
 * the fragment's fields. The setters are independent of the stored providers and of each other.
 * They can be called in any order, and each overwrites whatever value its field held.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.setup.api.AddressNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MentorAssigningFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<MentorAssigningViewModel> viewModelProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  /**
   * Each provider is stored in the order it is passed, and none is asked for a value here.
   */
  public MentorAssigningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<MentorAssigningViewModel> viewModelProvider,
      Provider<AddressNavigation> addressNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
    this.addressNavigationProvider = addressNavigationProvider;
  }

  public static void injectNavigationInterface(MentorAssigningFragment instance,
      NavigationInterface navigationInterface) {
    // Plain assignment with no null check: passing null leaves the fragment without a navigation
    // interface.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectViewModel(MentorAssigningFragment instance,
      MentorAssigningViewModel viewModel) {
    // Requires viewModel to be reachable from this package, because the field is assigned directly
    // from outside the fragment class.
    instance.viewModel = viewModel;
  }

  public static void injectAddressNavigation(MentorAssigningFragment instance,
      AddressNavigation addressNavigation) {
    // Follows the same direct-assignment rule and replaces any earlier address navigation.
    instance.addressNavigation = addressNavigation;
  }
}
