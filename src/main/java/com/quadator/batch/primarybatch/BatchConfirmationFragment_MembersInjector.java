/*
 * Holds providers for a BatchConfirmationFragment's dependencies and offers static setters that
 * write a view model, an enrollments navigation object and a batch events object straight into the
 * fragment's fields. The constructor only stores the six providers it receives, without calling or
 * null-checking them. The static inject methods need no instance of this class, so each field can
 * be assigned on its own and in any order. All of them must run after the fragment exists and
 * before it reads the field.
 */
package com.quadator.batch.primarybatch;

import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrolment.api.EnrollmentsNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchConfirmationFragment_MembersInjector {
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

  /**
   * Assigns the fragment field directly, so that field must be reachable from this package. A null
   * argument is stored as given, with no check.
   */
  public static void injectViewModel(BatchConfirmationFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnrollmentsNavigation(BatchConfirmationFragment instance,
      EnrollmentsNavigation enrollmentsNavigation) {
    instance.enrollmentsNavigation = enrollmentsNavigation;
  }

  public static void injectEvents(BatchConfirmationFragment instance, BatchEvents events) {
    instance.events = events;
  }
}
