/*
 * Holds providers for the six dependencies of CompeteFindMatchFragment and offers static setters
 * that write three of them straight into the fragment's fields: the shared compete view model, the
 * find-match view model and the practice navigation. The static methods take ready values and
 * never read the stored providers, so they can be called without an instance of this class. They
 * assign the fields by name from this same package, so those fragment fields must stay non-private
 * and keep their names and types.
 */
package com.quadator.compete.ui;

import com.quadator.compete.viewmodels.CompeteFindMatchViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.practice.api.PracticeNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteFindMatchFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  private final Provider<CompeteFindMatchViewModel> viewModelProvider;

  private final Provider<PracticeNavigation> practiceNavigationProvider;

  /**
   * Only stores the six providers; no provider is called here, so constructing this object builds
   * none of the dependencies.
   */
  public CompeteFindMatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteViewModel> competeViewModelProvider,
      Provider<CompeteFindMatchViewModel> viewModelProvider,
      Provider<PracticeNavigation> practiceNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.competeViewModelProvider = competeViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.practiceNavigationProvider = practiceNavigationProvider;
  }

  public static void injectCompeteViewModel(CompeteFindMatchFragment instance,
      CompeteViewModel competeViewModel) {
    // A plain field write with no null check, so passing null leaves the fragment's view model
    // null; a second call replaces the first value.
    instance.competeViewModel = competeViewModel;
  }

  public static void injectViewModel(CompeteFindMatchFragment instance,
      CompeteFindMatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPracticeNavigation(CompeteFindMatchFragment instance,
      PracticeNavigation practiceNavigation) {
    // Sets the navigation independently of the two view model setters, so the three may run in any
    // order.
    instance.practiceNavigation = practiceNavigation;
  }
}
