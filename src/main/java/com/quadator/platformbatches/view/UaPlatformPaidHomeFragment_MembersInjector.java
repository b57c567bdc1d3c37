/*
 * Keeps providers for the dependencies of a UaPlatformPaidHomeFragment and offers static setters
 * that write a view model, a controller, navigation and a batch-group events object into the
 * fragment's fields. The constructor only stores seven providers and resolves none of them. Each
 * setter takes a ready value as an argument and assigns it directly, so the fragment's fields must
 * be visible within this package.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.controller.UaPlatformPaidHomeController;
import com.quadator.platformbatches.viewmodel.UaPlatformPaidHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UaPlatformPaidHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Only the view model, controller, navigation and batch-group events providers have matching
   * setters in this class. The injector, trace analytics and performance-trace providers have
   * none.
   */
  private final Provider<UaPlatformPaidHomeViewModel> viewModelProvider;

  private final Provider<UaPlatformPaidHomeController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  /**
   * Stores the providers in argument order without calling get, so no dependency is built or
   * null-checked at construction.
   */
  public UaPlatformPaidHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<UaPlatformPaidHomeViewModel> viewModelProvider,
      Provider<UaPlatformPaidHomeController> controllerProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<BatchGroupEventsApi> batchGroupEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationProvider = navigationProvider;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
  }

  /**
   * Replaces any view model already on the fragment. A null argument is stored unchanged.
   */
  public static void injectViewModel(UaPlatformPaidHomeFragment instance,
      UaPlatformPaidHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(UaPlatformPaidHomeFragment instance,
      UaPlatformPaidHomeController controller) {
    instance.controller = controller;
  }

  public static void injectNavigation(UaPlatformPaidHomeFragment instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * One direct field write with no check, so repeated calls leave the last value in place.
   */
  public static void injectBatchGroupEvents(UaPlatformPaidHomeFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }
}
