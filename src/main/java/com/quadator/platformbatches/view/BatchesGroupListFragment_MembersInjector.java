/*
 * Stores providers for the batches group list fragment and offers static methods that write the
 * view model, controller, navigation helper and events API straight into the fragment's fields.
 * Each inject method sets one field and does not use the stored providers, so call order does not
 * matter.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.controller.BatchesGroupController;
import com.quadator.platformbatches.viewmodel.BatchesGroupViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchesGroupListFragment_MembersInjector {
  /**
   * These first three providers are only held here; none of the inject methods below reads them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchesGroupViewModel> viewModelProvider;

  private final Provider<BatchesGroupController> controllerProvider;

  /**
   * The field is named navigationHelper but holds a NavigationInterface; the fragment field uses
   * the same name.
   */
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  /**
   * Providers are stored as given in the order listed, and none is called, so nothing is created
   * at construction.
   */
  public BatchesGroupListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchesGroupViewModel> viewModelProvider,
      Provider<BatchesGroupController> controllerProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<BatchGroupEventsApi> batchGroupEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.batchGroupEventsProvider = batchGroupEventsProvider;
  }

  /**
   * Assigns the view model with no null check, so a null argument leaves the field null.
   */
  public static void injectViewModel(BatchesGroupListFragment instance,
      BatchesGroupViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The controller is written directly into the fragment; the fragment field must be reachable
   * from this package.
   */
  public static void injectController(BatchesGroupListFragment instance,
      BatchesGroupController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationHelper(BatchesGroupListFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Shares its name and argument type with the details fragment's injector, but it writes to this
   * list fragment's field.
   */
  public static void injectBatchGroupEvents(BatchesGroupListFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }
}
