/*
 * Keeps six Providers tied to TopicGroupFragment's dependencies and offers three static setters
 * that assign resolved values to its batchEvents, viewModel and controller fields. The constructor
 * stores the providers without resolving them. Each setter is a single unchecked field assignment,
 * independent of the others and of the stored providers.
 */
package com.quadator.unacademyhome.batch;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.unacademyhome.batch.controllers.BatchTopicGroupItemController;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicGroupFragment_MembersInjector {
  /**
   * Provider fields are final and set once; this class calls get on none of them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * Typed for BatchTopicGroupItemController, matching the argument type of injectController below.
   */
  private final Provider<BatchTopicGroupItemController> controllerProvider;

  /**
   * Arguments are stored in declaration order with no null checks.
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

  /**
   * Overwrites batchEvents with the given reference, null included; order relative to the other
   * two setters does not matter.
   */
  public static void injectBatchEvents(TopicGroupFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  public static void injectViewModel(TopicGroupFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the controller field directly, so the fragment uses whichever controller instance was
   * passed last.
   */
  public static void injectController(TopicGroupFragment instance,
      BatchTopicGroupItemController controller) {
    instance.controller = controller;
  }
}
