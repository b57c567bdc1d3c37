/*
 * Keeps providers for the dependencies of a BatchesTabFragment and offers static setters that
 * write a view model, controller, navigation object and batch-group events object straight into
 * the fragment's fields. The constructor only stores the providers and resolves none of them. Each
 * static setter takes a ready value as an argument rather than reading from the stored providers.
 * Because the setters assign the fragment's fields from another class, those fields must be
 * visible within this package.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.controller.BatchesTabController;
import com.quadator.platformbatches.viewmodel.BatchesTabViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchesTabFragment_MembersInjector {
  /**
   * Only four of the seven providers have a matching static setter in this class: view model,
   * controller, navigation and batch-group events. The injector, trace analytics and
   * performance-trace providers have none.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchesTabViewModel> viewModelProvider;

  private final Provider<BatchesTabController> controllerProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  /**
   * Only stores the providers in the given order. It never calls get on any of them, so no
   * dependency is created or checked for null at this point.
   */
  public BatchesTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchesTabViewModel> viewModelProvider,
      Provider<BatchesTabController> controllerProvider,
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
   * Overwrites whatever view model the fragment already holds. A null argument is stored as is,
   * because no check is made.
   */
  public static void injectViewModel(BatchesTabFragment instance, BatchesTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(BatchesTabFragment instance, BatchesTabController controller) {
    instance.controller = controller;
  }

  public static void injectNavigation(BatchesTabFragment instance, NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  /**
   * Same pattern as the other setters: one direct field write with no check, so calling it twice
   * leaves the fragment holding the later value.
   */
  public static void injectBatchGroupEvents(BatchesTabFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }
}
