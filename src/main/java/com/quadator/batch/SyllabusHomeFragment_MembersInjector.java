/*
 * Supplies the dependencies of a SyllabusHomeFragment. The constructor keeps six providers, and
 * three static setters copy a SyllabusHomeController, a BatchEvents and a BatchViewModel into the
 * fragment. The setters read no provider, so the caller passes the fragment and each value
 * directly. Each setter writes a distinct field, so their order does not matter.
 */
package com.quadator.batch;

import com.quadator.batch.controllers.SyllabusHomeController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusHomeController> controllerProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  /**
   * This provider and its setter feed the fragment's batchViewModel field, not a field called
   * viewModel as in the schedule injectors.
   */
  private final Provider<BatchViewModel> batchViewModelProvider;

  /**
   * Assigns each provider with no null check and no get() call, so constructing this object
   * creates none of the dependencies.
   */
  public SyllabusHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusHomeController> controllerProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<BatchViewModel> batchViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.batchViewModelProvider = batchViewModelProvider;
  }

  /**
   * Writes controller directly, so the field must stay visible within com.quadator.batch. Null is
   * stored unchanged.
   */
  public static void injectController(SyllabusHomeFragment instance,
      SyllabusHomeController controller) {
    instance.controller = controller;
  }

  public static void injectBatchEvents(SyllabusHomeFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * A repeated call replaces the stored view model, and null is accepted as a value.
   */
  public static void injectBatchViewModel(SyllabusHomeFragment instance,
      BatchViewModel batchViewModel) {
    instance.batchViewModel = batchViewModel;
  }
}
