/*
 * Keeps six providers for a BatchFeedbackFragment and exposes static setters that place a view
 * model, a BatchFeedbackController and a batch events object into the fragment's fields. The
 * constructor only stores the providers and does not call them. Each setter works without an
 * instance of this class and without the others, so their call order does not matter. Each simply
 * assigns the value passed, null included.
 */
package com.quadator.batch.primarybatch;

import com.quadator.batch.controllers.BatchFeedbackController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  /**
   * Any Provider<BatchFeedbackController> fits here. The module factory in the di package is one,
   * since Dagger's Factory extends Provider.
   */
  private final Provider<BatchFeedbackController> controllerProvider;

  private final Provider<BatchEvents> eventsProvider;

  public BatchFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<BatchFeedbackController> controllerProvider,
      Provider<BatchEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectViewModel(BatchFeedbackFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Takes a controller that is already built. This setter does not consult controllerProvider.
   */
  public static void injectController(BatchFeedbackFragment instance,
      BatchFeedbackController controller) {
    instance.controller = controller;
  }

  public static void injectEvents(BatchFeedbackFragment instance, BatchEvents events) {
    instance.events = events;
  }
}
