/*
 * Provides static setters that put an LMViewModel and an LMEvents object into the preference
 * selection fragment, each by one direct field write. An instance of the class keeps five
 * providers from its constructor.
 */
package com.quadator.livementorship.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LMPreferenceSelectionFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Stores five providers without resolving or checking them, so constructing the injector has no
   * side effects.
   */
  public LMPreferenceSelectionFragment_MembersInjector(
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
   * Replaces any earlier value of lmViewModel; the field must stay non-private for this
   * cross-class write to compile.
   */
  public static void injectLmViewModel(LMPreferenceSelectionFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  /**
   * Independent of injectLmViewModel, so the two setters can run in either order.
   */
  public static void injectLmEvents(LMPreferenceSelectionFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}
