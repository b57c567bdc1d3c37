/*
 * Holds providers for a crash course tab fragment and offers static methods that set its
 * controller and two view models. The constructor stores the six providers without resolving them.
 * Each inject method takes a ready value and writes it straight into a field of
 * CrashCourseTabFragment, so those fields need at least package access.
 */
package com.quadator.crashcourse.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.crashcourse.epoxy.controller.LessonsController;
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel;
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CrashCourseTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider for the lessons list controller, which injectController assigns.
   */
  private final Provider<LessonsController> controllerProvider;

  /**
   * The tab keeps two view models, its own and the host's, as separate fields with separate
   * providers.
   */
  private final Provider<CrashCourseTabViewModel> tabViewModelProvider;

  private final Provider<CrashCourseHostViewModel> hostViewModelProvider;

  public CrashCourseTabFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      final Provider<LessonsController> controllerProvider,
      final Provider<CrashCourseTabViewModel> tabViewModelProvider,
      final Provider<CrashCourseHostViewModel> hostViewModelProvider) {
    // Only stores the providers. None is resolved until a caller asks for it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.tabViewModelProvider = tabViewModelProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static void injectController(final CrashCourseTabFragment instance,
      final LessonsController controller) {
    // Writes the field directly and replaces any previous controller.
    instance.controller = controller;
  }

  public static void injectTabViewModel(final CrashCourseTabFragment instance,
      final CrashCourseTabViewModel tabViewModel) {
    instance.tabViewModel = tabViewModel;
  }

  public static void injectHostViewModel(final CrashCourseTabFragment instance,
      final CrashCourseHostViewModel hostViewModel) {
    // Sets the host's view model on the tab, giving the tab a reference to the same type the host
    // fragment receives.
    instance.hostViewModel = hostViewModel;
  }
}
