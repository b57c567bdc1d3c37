/*
 * Keeps Dagger providers for the eight dependencies of EnrollmentsCourseFragment. Besides the
 * android injector, analytics and performance trace providers that every injector here carries, it
 * holds the shared and course-specific view models, the course controller, the events object and
 * FirebaseRemoteConfig. Five static inject methods each copy one value straight into the fragment
 * field of the same name, so those fields must not be private. The calls are independent, can run
 * in any order, and store each value as given, null included.
 */
package com.quadator.enrollments.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsCourseController;
import com.quadator.enrollments.events.EnrollmentEvents;
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentsCourseFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  /**
   * The course view model type sits beside the shared EnrollmentsViewModel, and each goes into its
   * own field.
   */
  private final Provider<EnrollmentsCourseViewModel> courseViewModelProvider;

  private final Provider<EnrollmentsCourseController> controllerProvider;

  private final Provider<EnrollmentEvents> enrollmentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the providers; no get() call happens here, so no dependency is created at
   * construction.
   */
  public EnrollmentsCourseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<EnrollmentsCourseViewModel> courseViewModelProvider,
      Provider<EnrollmentsCourseController> controllerProvider,
      Provider<EnrollmentEvents> enrollmentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.courseViewModelProvider = courseViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.enrollmentEventsProvider = enrollmentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(EnrollmentsCourseFragment instance,
      EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCourseViewModel(EnrollmentsCourseFragment instance,
      EnrollmentsCourseViewModel courseViewModel) {
    // Sets courseViewModel, which is separate from viewModel, so each needs its own call.
    instance.courseViewModel = courseViewModel;
  }

  public static void injectController(EnrollmentsCourseFragment instance,
      EnrollmentsCourseController controller) {
    instance.controller = controller;
  }

  public static void injectEnrollmentEvents(EnrollmentsCourseFragment instance,
      EnrollmentEvents enrollmentEvents) {
    // The field is enrollmentEvents, singular, unlike enrollmentsEvents in the tab and batch
    // fragments, and the name must match this fragment's field exactly.
    instance.enrollmentEvents = enrollmentEvents;
  }

  public static void injectFirebaseRemoteConfig(EnrollmentsCourseFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Replaces any earlier config reference, with no null check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
