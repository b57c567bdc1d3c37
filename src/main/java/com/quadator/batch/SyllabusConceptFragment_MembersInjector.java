/*
 * Supplies the dependencies of a SyllabusConceptFragment, which receives two view models: a
 * SyllabusConceptViewModel in viewModel and a BatchViewModel in batchViewModel. The constructor
 * keeps eight providers without calling them. Five static setters each copy one value from the
 * caller into a single fragment field. The setters share no state besides the fragment, so they
 * may run in any order, and repeating one overwrites the earlier value.
 */
package com.quadator.batch;

import com.quadator.batch.controllers.SyllabusConceptController;
import com.quadator.batch.events.BatchEvents;
import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.batch.viewModel.SyllabusConceptViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.planner.api.PlannerNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusConceptFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusConceptController> controllerProvider;

  private final Provider<SyllabusConceptViewModel> viewModelProvider;

  /**
   * PlannerNavigation is the navigation dependency here; this injector takes no
   * PreSubscriptionNavigatorInterface, unlike the schedule and topic details injectors.
   */
  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<BatchViewModel> batchViewModelProvider;

  public SyllabusConceptFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusConceptController> controllerProvider,
      Provider<SyllabusConceptViewModel> viewModelProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<BatchViewModel> batchViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.batchViewModelProvider = batchViewModelProvider;
  }

  public static void injectController(SyllabusConceptFragment instance,
      SyllabusConceptController controller) {
    instance.controller = controller;
  }

  /**
   * Despite the general name, this sets the SyllabusConceptViewModel, while the BatchViewModel
   * goes through injectBatchViewModel; the parameter types stop the two from being mixed up.
   */
  public static void injectViewModel(SyllabusConceptFragment instance,
      SyllabusConceptViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPlannerNavigation(SyllabusConceptFragment instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }

  public static void injectBatchEvents(SyllabusConceptFragment instance, BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * Writes batchViewModel, a field separate from viewModel; null is stored without a check.
   */
  public static void injectBatchViewModel(SyllabusConceptFragment instance,
      BatchViewModel batchViewModel) {
    instance.batchViewModel = batchViewModel;
  }
}
