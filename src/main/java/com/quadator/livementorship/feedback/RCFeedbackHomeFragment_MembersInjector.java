/*
 * Keeps six providers for a home fragment's dependencies and offers three static setters. The
 * setters write the view model, livementorship navigation and home navigation into the fragment's
 * fields. The constructor stores the providers without calling them, so nothing is created here.
 * The setters make no checks and may run in any order, each overwriting only its own field.
 */
package com.quadator.livementorship.feedback;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RCFeedbackHomeFragment_MembersInjector {
  /**
   * The first three providers have no matching setter in this class. Only viewModel,
   * livementorshipNavigation and homeNavigation are assigned by the static methods below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<RCFeedbackViewModel> viewModelProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<HomeNavigationInterface> homeNavigationProvider;

  public RCFeedbackHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<RCFeedbackViewModel> viewModelProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<HomeNavigationInterface> homeNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.homeNavigationProvider = homeNavigationProvider;
  }

  /**
   * Writes the view model straight into the fragment field, replacing any earlier value.
   */
  public static void injectViewModel(RCFeedbackHomeFragment instance,
      RCFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLivementorshipNavigation(RCFeedbackHomeFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  /**
   * Assigns homeNavigation as given, with no null check.
   */
  public static void injectHomeNavigation(RCFeedbackHomeFragment instance,
      HomeNavigationInterface homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }
}
