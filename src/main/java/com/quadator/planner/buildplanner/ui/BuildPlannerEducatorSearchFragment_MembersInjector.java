/*
 * Fills the view model, epoxy controller and search-events fields of a
 * BuildPlannerEducatorSearchFragment by direct assignment. The constructor holds six providers,
 * covering the android injector, user-trace analytics and performance traces as well as the three
 * fields set here. The static inject methods take values that are already built and do not read
 * those providers. Each method sets one field and leaves the others alone, so they can be called
 * in any order.
 */
package com.quadator.planner.buildplanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.buildplanner.analytics.PlannerEducatorSearchEvents;
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerEducatorSearchController;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorSearchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildPlannerEducatorSearchFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BuildPlannerEducatorSearchViewModel> viewModelProvider;

  private final Provider<BuildPlannerEducatorSearchController> controllerProvider;

  private final Provider<PlannerEducatorSearchEvents> plannerSearchPageEventsProvider;

  /**
   * Keeps each provider reference as passed, with no null check and no call to get(), so nothing
   * is built when the injector is constructed.
   */
  public BuildPlannerEducatorSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BuildPlannerEducatorSearchViewModel> viewModelProvider,
      Provider<BuildPlannerEducatorSearchController> controllerProvider,
      Provider<PlannerEducatorSearchEvents> plannerSearchPageEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.plannerSearchPageEventsProvider = plannerSearchPageEventsProvider;
  }

  /**
   * This compiles only while viewModel on the fragment is not private, because it is written from
   * this class in the same package.
   */
  public static void injectViewModel(BuildPlannerEducatorSearchFragment instance,
      BuildPlannerEducatorSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Overwrites any controller already on the instance, so calling it twice leaves the last value.
   */
  public static void injectController(BuildPlannerEducatorSearchFragment instance,
      BuildPlannerEducatorSearchController controller) {
    instance.controller = controller;
  }

  /**
   * Sets the fragment field plannerSearchPageEvents; a rename of that field on the fragment must
   * be matched here.
   */
  public static void injectPlannerSearchPageEvents(BuildPlannerEducatorSearchFragment instance,
      PlannerEducatorSearchEvents plannerSearchPageEvents) {
    instance.plannerSearchPageEvents = plannerSearchPageEvents;
  }
}
