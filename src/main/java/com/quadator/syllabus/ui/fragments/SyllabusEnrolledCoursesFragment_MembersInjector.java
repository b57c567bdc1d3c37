/*
 * Stores eight providers for SyllabusEnrolledCoursesFragment and sets five of its fields through
 * static methods. It follows the courses fragment's injector but has no remote config: it sets the
 * fragment's own view model, the shared main view model type, a controller, events and a
 * navigation helper, each by a plain assignment. Values arrive already built, so the setters never
 * call get(). Because the setters touch fields directly, the target fields cannot be private.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.epoxy.controller.SyllabusEnrolledCourseController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusEnrolledCoursesViewModel;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusEnrolledCoursesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * This provider and the four after it match the five static setters below. The field order
   * differs from the SyllabusCoursesFragment injector, where events come first.
   */
  private final Provider<SyllabusEnrolledCoursesViewModel> viewModelProvider;

  private final Provider<SyllabusMainViewModel> mainViewModelProvider;

  private final Provider<SyllabusEnrolledCourseController> controllerProvider;

  private final Provider<SyllabusEvents> eventsProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  /**
   * The parameters are positional and have distinct Provider types, so a misordered call fails to
   * compile. Nothing is checked for null.
   */
  public SyllabusEnrolledCoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusEnrolledCoursesViewModel> viewModelProvider,
      Provider<SyllabusMainViewModel> mainViewModelProvider,
      Provider<SyllabusEnrolledCourseController> controllerProvider,
      Provider<SyllabusEvents> eventsProvider,
      Provider<NavigationInterface> navigationHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.eventsProvider = eventsProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static void injectViewModel(SyllabusEnrolledCoursesFragment instance,
      SyllabusEnrolledCoursesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(SyllabusEnrolledCoursesFragment instance,
      SyllabusMainViewModel mainViewModel) {
    // This is the same SyllabusMainViewModel type that the courses fragment and SyllabusActivity
    // receive. Sharing one instance is up to the caller.
    instance.mainViewModel = mainViewModel;
  }

  public static void injectController(SyllabusEnrolledCoursesFragment instance,
      SyllabusEnrolledCourseController controller) {
    instance.controller = controller;
  }

  public static void injectEvents(SyllabusEnrolledCoursesFragment instance,
      SyllabusEvents events) {
    instance.events = events;
  }

  public static void injectNavigationHelper(SyllabusEnrolledCoursesFragment instance,
      NavigationInterface navigationHelper) {
    // If this is called more than once, the last write wins.
    instance.navigationHelper = navigationHelper;
  }
}
