/*
 * Stores five providers and exposes two static setters that put a batch events object and a view
 * model into a JoinBatchWarningFragment. Neither setter reads the stored providers or needs an
 * instance of this class. Each assigns its argument as is, null included, so both must run before
 * the fragment reads those fields. The constructor only keeps the providers without calling them.
 */
package com.quadator.batch.primarybatch;

import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JoinBatchWarningFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Here the events provider comes before the view model provider in the constructor, the reverse
   * of the other two injectors. Positional callers must pass them in this order.
   */
  private final Provider<BatchEvents> eventsProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  public JoinBatchWarningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BatchEvents> eventsProvider,
      Provider<BatchViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.eventsProvider = eventsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectEvents(JoinBatchWarningFragment instance, BatchEvents events) {
    instance.events = events;
  }

  public static void injectViewModel(JoinBatchWarningFragment instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
