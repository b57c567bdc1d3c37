/*
 * Holds providers for the seven dependencies of a SessionScheduledFragment and exposes static
 * setters for four of its fields: a MentorAssigningViewModel, a navigation interface, a setup
 * navigation object and an address navigation object. The view model type is the same one that
 * MentorAssigningFragment receives. Each setter writes one field with no checks, so the order of
 * calls does not matter.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.MentorAssigningViewModel;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.setup.api.AddressNavigation;
import com.quadator.setup.api.SetupNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SessionScheduledFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<MentorAssigningViewModel> mentorAssigningViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<AddressNavigation> addressNavigationProvider;

  /**
   * Providers are stored as passed, and the constructor asks none of them for a value.
   */
  public SessionScheduledFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<MentorAssigningViewModel> mentorAssigningViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<AddressNavigation> addressNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mentorAssigningViewModelProvider = mentorAssigningViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.addressNavigationProvider = addressNavigationProvider;
  }

  public static void injectMentorAssigningViewModel(SessionScheduledFragment instance,
      MentorAssigningViewModel mentorAssigningViewModel) {
    // The field takes the MentorAssigningViewModel type. Whether this fragment and
    // MentorAssigningFragment share one instance depends on what the caller passes.
    instance.mentorAssigningViewModel = mentorAssigningViewModel;
  }

  public static void injectNavigationInterface(SessionScheduledFragment instance,
      NavigationInterface navigationInterface) {
    // Direct assignment means the fragment's field must be visible in this package. Null is stored
    // as given.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectSetupNavigation(SessionScheduledFragment instance,
      SetupNavigation setupNavigation) {
    // Overwrites any earlier setup navigation with the given instance.
    instance.setupNavigation = setupNavigation;
  }

  public static void injectAddressNavigation(SessionScheduledFragment instance,
      AddressNavigation addressNavigation) {
    // Like the other three setters, this one does not depend on values set before it.
    instance.addressNavigation = addressNavigation;
  }
}
