/*
 * Holds providers for the four dependencies of CompeteSplashScreenFragment and offers one static
 * setter that writes the shared CompeteViewModel into the fragment's field. The setter works
 * without an instance of this class and never reads the stored providers, so whichever view model
 * object the caller passes is the one the fragment ends up holding.
 */
package com.quadator.compete.ui;

import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteSplashScreenFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  public CompeteSplashScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteViewModel> competeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.competeViewModelProvider = competeViewModelProvider;
  }

  public static void injectCompeteViewModel(CompeteSplashScreenFragment instance,
      CompeteViewModel competeViewModel) {
    // A direct assignment to a non-private field; a later call silently replaces the earlier view
    // model, and null is accepted.
    instance.competeViewModel = competeViewModel;
  }
}
