/*
 * Keeps providers for the five dependencies of a CompeteFeedbackFragment and exposes two static
 * setters that assign a view model and a controller directly to the fragment. Storing providers
 * instead of instances means no dependency is created until get() is called on one.
 */
package com.quadator.compete.ui.fragments;

import com.quadator.compete.ui.epoxy.controller.CompeteFeedbackController;
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompeteFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<CompeteFeedbackViewModel> viewModelProvider;

  private final Provider<CompeteFeedbackController> controllerProvider;

  /**
   * Only copies the five references; no get() call and no null check happen here.
   */
  public CompeteFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<CompeteFeedbackViewModel> viewModelProvider,
      Provider<CompeteFeedbackController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Either setter may run first, since each writes only its own field and overwrites any earlier
   * value.
   */
  public static void injectViewModel(CompeteFeedbackFragment instance,
      CompeteFeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The direct assignment requires the fragment's controller field to be visible from this
   * package.
   */
  public static void injectController(CompeteFeedbackFragment instance,
      CompeteFeedbackController controller) {
    instance.controller = controller;
  }
}
