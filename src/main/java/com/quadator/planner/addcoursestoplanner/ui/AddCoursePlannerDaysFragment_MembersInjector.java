/*
 * Holds providers for the Android injector, the trace analytics, the performance traces, the view
 * model and the days controller. Static methods assign the resolved view model and DaysController
 * directly to the fragment's fields.
 */
package com.quadator.planner.addcoursestoplanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.addcoursestoplanner.epoxy.controller.DaysController;
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCoursePlannerDaysFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddCoursePlannerViewModel> viewModelProvider;

  /**
   * Provides DaysController, the type that separates this class from the other fragment injectors
   * in this package.
   */
  private final Provider<DaysController> controllerProvider;

  /**
   * Keeps each provider as given, with no null checks.
   */
  public AddCoursePlannerDaysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddCoursePlannerViewModel> viewModelProvider,
      Provider<DaysController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Takes the resolved value, not a provider, and needs no instance of this class; the fragment's
   * field must stay non-private for this assignment to compile.
   */
  public static void injectViewModel(AddCoursePlannerDaysFragment instance,
      AddCoursePlannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Replaces whatever controller the fragment already holds, including with null.
   */
  public static void injectController(AddCoursePlannerDaysFragment instance,
      DaysController controller) {
    instance.controller = controller;
  }
}
