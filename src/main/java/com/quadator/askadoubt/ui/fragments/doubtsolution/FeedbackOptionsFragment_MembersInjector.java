/*
 * Bundles six Dagger providers for FeedbackOptionsFragment and exposes static setters for its
 * controller, view model and events fields. Construction only keeps the providers, so no
 * dependency is built until something calls get on one of them. Each setter is a plain field write
 * on the given fragment, with no null check and no dependence on the other setters, so they may
 * run in any order.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution;

import com.quadator.askadoubt.epoxy.controllers.FeedbackController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackOptionsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<FeedbackController> controllerProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  /**
   * The three leading providers match the first three of AadDoubtSolutionFragment_MembersInjector
   * in type and order; the rest belong to this fragment's own fields.
   */
  public FeedbackOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<FeedbackController> controllerProvider, Provider<AadViewModel> viewModelProvider,
      Provider<AskADoubtEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * The fragment's controller field must be reachable from this package for this assignment to
   * compile.
   */
  public static void injectController(FeedbackOptionsFragment instance,
      FeedbackController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(FeedbackOptionsFragment instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEvents(FeedbackOptionsFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }
}
