/*
 * Holds five dependency providers for JoinBatchWarningFragment and offers two static setters that
 * write the events and view model objects into the fragment's fields. The constructor only stores
 * the providers, in the order of its parameters. Each setter assigns one field from its argument,
 * so either may run first.
 */
package com.quadator.unacademyhome.batch.primarybatch;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.unacademyhome.batch.events.BatchEvents;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JoinBatchWarningFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BatchEvents> eventsProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  public JoinBatchWarningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchEvents> eventsProvider, Provider<BatchViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.eventsProvider = eventsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // No null check is made here; whatever reference is passed, null included, becomes the
  // fragment's events field.
  public static void injectEvents(JoinBatchWarningFragment instance, BatchEvents events) {
    instance.events = events;
  }

  public static void injectViewModel(JoinBatchWarningFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
