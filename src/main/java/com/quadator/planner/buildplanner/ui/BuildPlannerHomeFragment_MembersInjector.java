/*
 * Sets four dependencies on a BuildPlannerHomeFragment: the home epoxy controller, the home view
 * model, the educator-click events object and the educator follow use case. The constructor keeps
 * seven providers, including ones for the android injector, user-trace analytics and performance
 * traces, which the static methods here do not read. Each static method writes one package-visible
 * field directly from a ready value. The fragment's fields must therefore keep these names and
 * must not be private.
 */
package com.quadator.planner.buildplanner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.buildplanner.analytics.BuildPlannerEducatorSearchEvents;
import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerHomeController;
import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildPlannerHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<BuildPlannerHomeController> controllerProvider;

  private final Provider<BuildPlannerHomeViewModel> viewModelProvider;

  private final Provider<BuildPlannerEducatorSearchEvents> plannerEducatorClickEventsProvider;

  private final Provider<BuildPlannerEducatorFollowUseCase> buildPlannerEducatorFollowUseCaseProvider;

  /**
   * Stores the providers in the order received. All seven Provider type arguments differ, so
   * passing them in the wrong order fails at compile time rather than mixing up dependencies.
   */
  public BuildPlannerHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<BuildPlannerHomeController> controllerProvider,
      Provider<BuildPlannerHomeViewModel> viewModelProvider,
      Provider<BuildPlannerEducatorSearchEvents> plannerEducatorClickEventsProvider,
      Provider<BuildPlannerEducatorFollowUseCase> buildPlannerEducatorFollowUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.plannerEducatorClickEventsProvider = plannerEducatorClickEventsProvider;
    this.buildPlannerEducatorFollowUseCaseProvider = buildPlannerEducatorFollowUseCaseProvider;
  }

  /**
   * Replaces whatever controller the fragment held, with no null check on the argument.
   */
  public static void injectController(BuildPlannerHomeFragment instance,
      BuildPlannerHomeController controller) {
    instance.controller = controller;
  }

  /**
   * A null instance makes this direct write throw a NullPointerException, and the view model
   * itself is stored unchecked.
   */
  public static void injectViewModel(BuildPlannerHomeFragment instance,
      BuildPlannerHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Shares the BuildPlannerEducatorSearchEvents type and the plannerEducatorClickEvents field name
   * with the details bottom sheet's injector.
   */
  public static void injectPlannerEducatorClickEvents(BuildPlannerHomeFragment instance,
      BuildPlannerEducatorSearchEvents plannerEducatorClickEvents) {
    instance.plannerEducatorClickEvents = plannerEducatorClickEvents;
  }

  /**
   * Hands the follow use case to the fragment by reference, so any state inside it is shared with
   * every other holder of the same object.
   */
  public static void injectBuildPlannerEducatorFollowUseCase(BuildPlannerHomeFragment instance,
      BuildPlannerEducatorFollowUseCase buildPlannerEducatorFollowUseCase) {
    instance.buildPlannerEducatorFollowUseCase = buildPlannerEducatorFollowUseCase;
  }
}
