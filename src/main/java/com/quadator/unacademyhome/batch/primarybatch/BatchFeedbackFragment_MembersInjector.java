/*
 * Holds six dependency providers for BatchFeedbackFragment and offers static setters that write
 * its view model, feedback controller and event objects into the fragment's fields. The
 * constructor only stores the providers in its fields. Each setter assigns one field from its
 * argument, so the setters have no required order and none depends on another.
 */
package com.quadator.unacademyhome.batch.primarybatch;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.unacademyhome.batch.controllers.BatchFeedbackController;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  // Declared as Provider of BatchFeedbackController, which is the type the module factory in the
  // di package returns from get().
  private final Provider<BatchFeedbackController> controllerProvider;

  private final Provider<BatchEvents> eventsProvider;

  public BatchFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider, Provider<BatchFeedbackController> controllerProvider,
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

  // Stores the controller reference as given, with no null check and no copy, so the fragment
  // shares the caller's instance.
  public static void injectController(BatchFeedbackFragment instance,
      BatchFeedbackController controller) {
    instance.controller = controller;
  }

  public static void injectEvents(BatchFeedbackFragment instance, BatchEvents events) {
    instance.events = events;
  }
}
