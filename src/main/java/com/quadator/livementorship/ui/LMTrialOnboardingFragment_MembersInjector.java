/*
 * Keeps providers for the six dependencies LMTrialOnboardingFragment declares, and exposes static
 * methods that write the view model, the events object and the navigation interface into the
 * fragment. The constructor only stores the providers without calling them, so no dependency is
 * created when this object is built. Each inject method is a single direct field write on the
 * fragment, which works only while those fields stay accessible from this package.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMTrialOnboardingFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> viewModelProvider;

  private final Provider<LMEvents> eventsProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Stores the six providers in the order given, with no null checks. A null provider fails only
   * when get is later called on it.
   */
  public LMTrialOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> viewModelProvider, Provider<LMEvents> eventsProvider,
      Provider<NavigationInterface> navigationInterfaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
  }

  /**
   * Overwrites any earlier value on the fragment. The caller must pass an instance it already
   * obtained, since this method never consults a provider.
   */
  public static void injectViewModel(LMTrialOnboardingFragment instance, LMViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEvents(LMTrialOnboardingFragment instance, LMEvents events) {
    instance.events = events;
  }

  public static void injectNavigationInterface(LMTrialOnboardingFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }
}
