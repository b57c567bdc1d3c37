/*
 * Supplies the dependencies of a TopicGroupFragment. The constructor keeps six providers, and
 * three static setters write a BatchEvents, a BatchViewModel and a BatchTopicGroupItemController
 * into the fragment. Each setter assigns one field from a value the caller passes and reads no
 * provider, so the calls are independent and their order does not change the result.
 */
package com.quadator.batch;

import com.quadator.batch.controllers.BatchTopicGroupItemController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicGroupFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<BatchTopicGroupItemController> controllerProvider;

  /**
   * batchEventsProvider is the fourth parameter here, ahead of the view model and controller
   * providers, and a positional caller must keep this order.
   */
  public TopicGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<BatchViewModel> viewModelProvider,
      Provider<BatchTopicGroupItemController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  public static void injectBatchEvents(TopicGroupFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  public static void injectViewModel(TopicGroupFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Takes a BatchTopicGroupItemController; null is stored, and a second call overwrites the first.
   */
  public static void injectController(TopicGroupFragment instance,
      BatchTopicGroupItemController controller) {
    instance.controller = controller;
  }
}
