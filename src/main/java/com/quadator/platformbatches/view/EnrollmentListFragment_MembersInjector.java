/*
 * Keeps providers for the dependencies of an EnrollmentListFragment and offers static setters that
 * write a view model, a BatchesGroupController, a navigation helper and a batch-group events
 * object into the fragment's fields. The constructor only stores seven providers and resolves none
 * of them. Each setter takes its value as an argument and performs a single field assignment. This
 * requires those fragment fields to be visible within this package.
 */
package com.quadator.platformbatches.view;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.platformbatches.api.BatchGroupEventsApi;
import com.quadator.platformbatches.controller.BatchesGroupController;
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentViewModel> viewModelProvider;

  /**
   * The controller type here is BatchesGroupController, not the BatchesTabController that the
   * batches-tab injector uses.
   */
  private final Provider<BatchesGroupController> controllerProvider;

  /**
   * The field and setter use the name navigationHelper, while the other fragment injectors use
   * navigation. Code that calls injectNavigationHelper must use that exact name.
   */
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<BatchGroupEventsApi> batchGroupEventsProvider;

  /**
   * Stores the providers in argument order without calling get on any, so no dependency is created
   * or checked for null here.
   */
  public EnrollmentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentViewModel> viewModelProvider,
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
   * Overwrites the fragment's current view model with the argument, including null, since nothing
   * is checked.
   */
  public static void injectViewModel(EnrollmentListFragment instance, EnrollmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(EnrollmentListFragment instance,
      BatchesGroupController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationHelper(EnrollmentListFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Like the other setters, this is one direct assignment with no check, so the last call wins.
   */
  public static void injectBatchGroupEvents(EnrollmentListFragment instance,
      BatchGroupEventsApi batchGroupEvents) {
    instance.batchGroupEvents = batchGroupEvents;
  }
}
