/*
 * Holds providers for everything a crash course host fragment needs, and offers static methods
 * that each assign one ready value onto a fragment. The constructor only stores the seven
 * providers. The inject methods do not read those providers; they take the value itself. Because
 * they assign fields directly, those fields on CrashCourseHostFragment cannot be private.
 */
package com.quadator.crashcourse.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.crashcourse.events.CrashCourseEvents;
import com.quadator.crashcourse.ui.adapter.CrashCourseHostAdapter;
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrashCourseHostFragment_MembersInjector {
  /**
   * These three providers serve dependencies shared with the fragment's base type: the Android
   * injector, analytics and performance traces.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * These four providers match the four static inject methods below, one for one.
   */
  private final Provider<CrashCourseHostViewModel> viewModelProvider;

  private final Provider<CrashCourseHostAdapter> crashCourseHostAdapterProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CrashCourseEvents> crashCourseEventsProvider;

  public CrashCourseHostFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      final Provider<CrashCourseHostViewModel> viewModelProvider,
      final Provider<CrashCourseHostAdapter> crashCourseHostAdapterProvider,
      final Provider<NavigationInterface> navigationProvider,
      final Provider<CrashCourseEvents> crashCourseEventsProvider) {
    // Stores each provider without calling get, so no dependency is created at construction time.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.crashCourseHostAdapterProvider = crashCourseHostAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.crashCourseEventsProvider = crashCourseEventsProvider;
  }

  public static void injectViewModel(final CrashCourseHostFragment instance,
      final CrashCourseHostViewModel viewModel) {
    // Assigns directly and overwrites any earlier value. The value is stored as given, with no
    // null check.
    instance.viewModel = viewModel;
  }

  public static void injectCrashCourseHostAdapter(final CrashCourseHostFragment instance,
      final CrashCourseHostAdapter crashCourseHostAdapter) {
    instance.crashCourseHostAdapter = crashCourseHostAdapter;
  }

  public static void injectNavigation(final CrashCourseHostFragment instance,
      final NavigationInterface navigation) {
    // The navigation handle is set here in the same way, with no check.
    instance.navigation = navigation;
  }

  public static void injectCrashCourseEvents(final CrashCourseHostFragment instance,
      final CrashCourseEvents crashCourseEvents) {
    // The events object for the host fragment is assigned without validation.
    instance.crashCourseEvents = crashCourseEvents;
  }
}
