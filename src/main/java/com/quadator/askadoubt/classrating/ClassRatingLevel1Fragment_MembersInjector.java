/*
 * Holds one Provider for each of the eight dependencies of ClassRatingLevel1Fragment and offers
 * five static methods, each writing one given object directly into the matching fragment field.
 * Construction only records the providers. The setters need no injector instance and do not depend
 * on each other, so they can be called in any order.
 */
package com.quadator.askadoubt.classrating;

import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClassRatingLevel1Fragment_MembersInjector {
  /**
   * The first three providers, for the android injector, user tracing and performance traces, have
   * no setter here; the other five match the inject methods one-to-one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ClassRatingController> controllerProvider;

  private final Provider<ClassRatingViewModel> viewModelProvider;

  private final Provider<AadViewModel> mainViewModelProvider;

  private final Provider<ClassRatingAnalytics> analyticsProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  public ClassRatingLevel1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ClassRatingController> controllerProvider,
      Provider<ClassRatingViewModel> viewModelProvider,
      Provider<AadViewModel> mainViewModelProvider,
      Provider<ClassRatingAnalytics> analyticsProvider, Provider<AskADoubtEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectController(ClassRatingLevel1Fragment instance,
      ClassRatingController controller) {
    // A plain field write: whatever is passed, null included, replaces the fragment's current
    // controller.
    instance.controller = controller;
  }

  public static void injectViewModel(ClassRatingLevel1Fragment instance,
      ClassRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(ClassRatingLevel1Fragment instance,
      AadViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAnalytics(ClassRatingLevel1Fragment instance,
      ClassRatingAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEvents(ClassRatingLevel1Fragment instance, AskADoubtEvents events) {
    // Mirrors the details injector's setter of the same name, so both fragments receive events
    // through the same direct assignment.
    instance.events = events;
  }
}
