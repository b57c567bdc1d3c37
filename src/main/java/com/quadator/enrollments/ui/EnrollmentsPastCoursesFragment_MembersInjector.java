/*
 * Keeps Dagger providers for the eight dependencies of EnrollmentsPastCoursesFragment. They match
 * the course and home injectors in shape: the shared android injector, analytics and performance
 * trace providers, the shared and past-courses view models, the past-courses controller, events
 * and FirebaseRemoteConfig. Five static inject methods each write a value straight into the
 * same-named fragment field, which must therefore not be private. The assignments are independent
 * and unordered, and each stores its argument as given, null included.
 */
package com.quadator.enrollments.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsPastCoursesController;
import com.quadator.enrollments.events.EnrollmentEvents;
import com.quadator.enrollments.viewmodel.EnrollmentsPastCoursesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentsPastCoursesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  /**
   * The screen-specific view model is stored separately from the shared EnrollmentsViewModel
   * provider.
   */
  private final Provider<EnrollmentsPastCoursesViewModel> pastCoursesViewModelProvider;

  private final Provider<EnrollmentsPastCoursesController> controllerProvider;

  private final Provider<EnrollmentEvents> enrollmentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * No provider is invoked here; construction only saves the references.
   */
  public EnrollmentsPastCoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<EnrollmentsPastCoursesViewModel> pastCoursesViewModelProvider,
      Provider<EnrollmentsPastCoursesController> controllerProvider,
      Provider<EnrollmentEvents> enrollmentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.pastCoursesViewModelProvider = pastCoursesViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.enrollmentEventsProvider = enrollmentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(EnrollmentsPastCoursesFragment instance,
      EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPastCoursesViewModel(EnrollmentsPastCoursesFragment instance,
      EnrollmentsPastCoursesViewModel pastCoursesViewModel) {
    // Sets pastCoursesViewModel alone; the shared viewModel field is filled by injectViewModel.
    instance.pastCoursesViewModel = pastCoursesViewModel;
  }

  public static void injectController(EnrollmentsPastCoursesFragment instance,
      EnrollmentsPastCoursesController controller) {
    // Overwrites the controller field, so the last value passed wins.
    instance.controller = controller;
  }

  public static void injectEnrollmentEvents(EnrollmentsPastCoursesFragment instance,
      EnrollmentEvents enrollmentEvents) {
    // Uses the singular field name enrollmentEvents, and it must stay in step with the fragment's
    // declaration.
    instance.enrollmentEvents = enrollmentEvents;
  }

  public static void injectFirebaseRemoteConfig(EnrollmentsPastCoursesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Stores the config reference unchanged, with no null check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
