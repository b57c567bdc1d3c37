/*
 * Holds providers for the five dependencies of LMWelcomeFragment and provides two static methods
 * that set its lmEvents and lmViewModel fields directly. Building this object only stores the
 * providers; values are obtained elsewhere and passed to the inject methods. The two methods can
 * run in either order, since each touches one field.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMWelcomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  /**
   * Keeps the providers as given, without validating or calling them.
   */
  public LMWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LMEvents> lmEventsProvider, Provider<LMViewModel> lmViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.lmViewModelProvider = lmViewModelProvider;
  }

  /**
   * Assigns the reference as passed, including null, replacing whatever the fragment held before.
   */
  public static void injectLmEvents(LMWelcomeFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  public static void injectLmViewModel(LMWelcomeFragment instance, LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }
}
