/*
 * Holds providers for the seven dependencies of a CompeteScholarshipFragment and exposes four
 * static setters that write its scholarship view model, result view model, CompeteViewModel and
 * navigation into the fragment. It is the only injector here that sets a
 * CompeteScholarshipViewModel. The constructor stores references only, and each setter writes one
 * field, so the order of setter calls does not matter and a repeated call leaves the later value.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.viewmodels.CompeteResultViewModel;
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel;
import com.quadator.compete.viewmodels.CompeteViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteScholarshipFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Yields the scholarship view model, which goes into the fragment's mViewModel field through
   * injectMViewModel.
   */
  private final Provider<CompeteScholarshipViewModel> mViewModelProvider;

  private final Provider<CompeteResultViewModel> resultViewModelProvider;

  private final Provider<CompeteViewModel> competeViewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  /**
   * Each argument carries its own Provider type argument, so passing them in another order is a
   * compile error.
   */
  public CompeteScholarshipFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteScholarshipViewModel> mViewModelProvider,
      Provider<CompeteResultViewModel> resultViewModelProvider,
      Provider<CompeteViewModel> competeViewModelProvider,
      Provider<NavigationInterface> navigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.resultViewModelProvider = resultViewModelProvider;
    this.competeViewModelProvider = competeViewModelProvider;
    this.navigationProvider = navigationProvider;
  }

  public static void injectMViewModel(CompeteScholarshipFragment instance,
      CompeteScholarshipViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectResultViewModel(CompeteScholarshipFragment instance,
      CompeteResultViewModel resultViewModel) {
    // Writes the field without a null check; the same CompeteResultViewModel type is set on the
    // end and result screens.
    instance.resultViewModel = resultViewModel;
  }

  public static void injectCompeteViewModel(CompeteScholarshipFragment instance,
      CompeteViewModel competeViewModel) {
    instance.competeViewModel = competeViewModel;
  }

  /**
   * NavigationInterface here matches the gameplay parent fragment, unlike the CompeteNavigation
   * used by the end, landing and result screens.
   */
  public static void injectNavigation(CompeteScholarshipFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }
}
