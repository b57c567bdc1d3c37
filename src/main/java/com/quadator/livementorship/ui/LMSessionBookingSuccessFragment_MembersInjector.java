/*
 * Sets the booking success fragment's view model and mentorship navigation object through two
 * static setters, each a single field write on the fragment passed in. No setter here assigns an
 * events object. A constructed instance holds five providers taken from its constructor.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMSessionBookingSuccessFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  /**
   * Supplies the module's own navigation type, LivementorshipNavigation, rather than the shared
   * NavigationInterface used in other fragments of this package.
   */
  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  /**
   * Assigns the five providers to fields; nothing is resolved, so no dependency is built at
   * construction time.
   */
  public LMSessionBookingSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
  }

  public static void injectLmViewModel(LMSessionBookingSuccessFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Writes the navigation reference directly; null is stored as is, and a later call overwrites
   * the earlier value.
   */
  public static void injectLivementorshipNavigation(LMSessionBookingSuccessFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }
}
