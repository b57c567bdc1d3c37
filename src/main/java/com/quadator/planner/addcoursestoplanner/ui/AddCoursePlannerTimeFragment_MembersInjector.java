/*
 * Holds providers for the Android injector, the trace analytics, the performance traces and the
 * view model. Unlike the other fragment injectors here it has no controller provider and no
 * controller setter, so its only static setter assigns the fragment's viewModel.
 */
package com.quadator.planner.addcoursestoplanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddCoursePlannerTimeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AddCoursePlannerViewModel> viewModelProvider;

  /**
   * Four providers, stored in order with no null checks.
   */
  public AddCoursePlannerTimeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AddCoursePlannerViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the already-resolved view model straight into the fragment's field, which must not be
   * private; a null value is stored as given and any earlier value is replaced.
   */
  public static void injectViewModel(AddCoursePlannerTimeFragment instance,
      AddCoursePlannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
