/*
 * Holds six dependency providers for BatchConfirmationFragment and offers static setters that
 * write its view model, enrollment navigation and event objects straight into the fragment's
 * fields. The constructor only stores the providers. Each setter takes its value as an argument
 * and touches one field, so the setters can run in any order, and a later call replaces what an
 * earlier one wrote.
 */
package com.quadator.unacademyhome.batch.primarybatch;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrolment.api.EnrollmentsNavigation;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchConfirmationFragment_MembersInjector {
  // Every provider field is final and set once in the constructor, so an instance keeps the same
  // six sources for its whole life.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<EnrollmentsNavigation> enrollmentsNavigationProvider;

  private final Provider<BatchEvents> eventsProvider;

  public BatchConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchViewModel> viewModelProvider,
      Provider<EnrollmentsNavigation> enrollmentsNavigationProvider,
      Provider<BatchEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.enrollmentsNavigationProvider = enrollmentsNavigationProvider;
    this.eventsProvider = eventsProvider;
  }

  // Assigns with no null check, so passing null leaves viewModel null; the field must be visible
  // within this package for the assignment to compile.
  public static void injectViewModel(BatchConfirmationFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnrollmentsNavigation(BatchConfirmationFragment instance,
      EnrollmentsNavigation enrollmentsNavigation) {
    instance.enrollmentsNavigation = enrollmentsNavigation;
  }

  // A second call on the same fragment overwrites the events reference set by the first.
  public static void injectEvents(BatchConfirmationFragment instance, BatchEvents events) {
    instance.events = events;
  }
}
