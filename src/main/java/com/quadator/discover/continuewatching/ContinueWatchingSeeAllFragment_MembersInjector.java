/*
 * Sets the view model and controller on a ContinueWatchingSeeAllFragment from instances the caller
 * hands in. The constructor only keeps five providers: Android injector, user trace analytics,
 * performance traces, view model and controller. The two static methods take ready objects and do
 * not read those providers.
 */
package com.quadator.discover.continuewatching;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContinueWatchingSeeAllFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ContinueWatchingSeeAllViewModel> viewModelProvider;

  private final Provider<ContinueWatchingSeeAllController> controllerProvider;

  /**
   * Providers are stored without calling get, so nothing is built at construction time.
   */
  public ContinueWatchingSeeAllFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ContinueWatchingSeeAllViewModel> viewModelProvider,
      Provider<ContinueWatchingSeeAllController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * A plain field write: a null viewModel is stored as is, and the fragment field must be
   * reachable from this package.
   */
  public static void injectViewModel(ContinueWatchingSeeAllFragment instance,
      ContinueWatchingSeeAllViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same rule as injectViewModel, applied to the controller field.
   */
  public static void injectController(ContinueWatchingSeeAllFragment instance,
      ContinueWatchingSeeAllController controller) {
    instance.controller = controller;
  }
}
