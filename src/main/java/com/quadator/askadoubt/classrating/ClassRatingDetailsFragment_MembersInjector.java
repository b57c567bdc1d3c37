/*
 * Holds one Provider for each dependency of ClassRatingDetailsFragment and offers one static
 * method per injected field, each writing the given object straight into that fragment field. The
 * constructor only stores the nine providers in parameter order. The static setters need no
 * injector instance and do not depend on each other, so the fields can be set in any order with
 * objects from any source. Compared with the level-1 injector, it carries one more dependency, the
 * navigation interface.
 */
package com.quadator.askadoubt.classrating;

import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.askadoubt.classrating.analytics.ClassRatingAnalytics;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClassRatingDetailsFragment_MembersInjector {
  /**
   * The first three providers cover dependencies that have no setter in this injector; the
   * remaining six match the static inject methods below one-to-one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ClassRatingController> controllerProvider;

  private final Provider<ClassRatingViewModel> viewModelProvider;

  private final Provider<AadViewModel> mainViewModelProvider;

  private final Provider<ClassRatingAnalytics> analyticsProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  public ClassRatingDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ClassRatingController> controllerProvider,
      Provider<ClassRatingViewModel> viewModelProvider,
      Provider<AadViewModel> mainViewModelProvider,
      Provider<ClassRatingAnalytics> analyticsProvider, Provider<AskADoubtEvents> eventsProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventsProvider = eventsProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
  }

  public static void injectController(ClassRatingDetailsFragment instance,
      ClassRatingController controller) {
    // A plain assignment with no null check, so passing null leaves the fragment's controller
    // null; the field has to be reachable from this package for the write to compile.
    instance.controller = controller;
  }

  public static void injectViewModel(ClassRatingDetailsFragment instance,
      ClassRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(ClassRatingDetailsFragment instance,
      AadViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectAnalytics(ClassRatingDetailsFragment instance,
      ClassRatingAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEvents(ClassRatingDetailsFragment instance, AskADoubtEvents events) {
    instance.events = events;
  }

  public static void injectAimNavigationInterfce(ClassRatingDetailsFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    // Only the details fragment takes the navigation interface; the level-1 injector has no
    // counterpart.
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }
}
