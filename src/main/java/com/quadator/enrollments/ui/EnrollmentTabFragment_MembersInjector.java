/*
 * Keeps Dagger providers for the six dependencies of EnrollmentTabFragment and offers static
 * methods that write the tab adapter, view model and enrollment events into the fragment. Each
 * inject method assigns straight to a field on the instance, so those fields must be reachable
 * from this package rather than private. The value is stored as given, null included, with no
 * check. The providers sit in final fields set once by the constructor.
 */
package com.quadator.enrollments.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.events.EnrollmentEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentTabFragment_MembersInjector {
  /**
   * The android injector, analytics and performance trace providers appear in every injector in
   * this package, next to the fragment-specific ones.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentTabAdapter> tabAdapterProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  private final Provider<EnrollmentEvents> enrollmentsEventsProvider;

  /**
   * Stores each provider without calling get(), so building the injector creates none of the
   * dependencies.
   */
  public EnrollmentTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentTabAdapter> tabAdapterProvider,
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<EnrollmentEvents> enrollmentsEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.enrollmentsEventsProvider = enrollmentsEventsProvider;
  }

  public static void injectTabAdapter(EnrollmentTabFragment instance,
      EnrollmentTabAdapter tabAdapter) {
    // Replaces any earlier adapter, so calling it twice leaves the last value.
    instance.tabAdapter = tabAdapter;
  }

  public static void injectViewModel(EnrollmentTabFragment instance,
      EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEnrollmentsEvents(EnrollmentTabFragment instance,
      EnrollmentEvents enrollmentsEvents) {
    // This field is named enrollmentsEvents, plural, and the assignment must match the fragment's
    // field name exactly.
    instance.enrollmentsEvents = enrollmentsEvents;
  }
}
