/*
 * Keeps providers for the five dependencies of PauseMentorshipConfirmationFragment and offers
 * static methods that write lmViewModel and lmEvents into the fragment. The constructor stores the
 * providers without calling any of them, so construction creates no dependencies. The inject
 * methods are independent single assignments and can be called in any order.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PauseMentorshipConfirmationFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  public PauseMentorshipConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMViewModel> lmViewModelProvider, Provider<LMEvents> lmEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmViewModelProvider = lmViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  /**
   * This is a direct field write, so the fragment's lmViewModel must stay non-private within this
   * package. A repeat call replaces the earlier value.
   */
  public static void injectLmViewModel(PauseMentorshipConfirmationFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Same rules as injectLmViewModel: there is no null check, and the last call wins.
   */
  public static void injectLmEvents(PauseMentorshipConfirmationFragment instance,
      LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}
