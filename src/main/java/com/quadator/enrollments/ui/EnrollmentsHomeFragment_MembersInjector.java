/*
 * Keeps Dagger providers for the eight dependencies of EnrollmentsHomeFragment. They follow the
 * same set as the course screen: the shared android injector, analytics and performance trace
 * providers, the shared and home view models, the home controller, events and
 * FirebaseRemoteConfig. Five static inject methods each assign one value directly to the fragment
 * field of the same name, so those fields must be visible from this package. No call depends on
 * another, and each stores the value as given, null included.
 */
package com.quadator.enrollments.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsHomeController;
import com.quadator.enrollments.events.EnrollmentEvents;
import com.quadator.enrollments.viewmodel.EnrollmentsHomeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentsHomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  /**
   * The home-specific view model is held apart from the shared EnrollmentsViewModel provider
   * above.
   */
  private final Provider<EnrollmentsHomeViewModel> homeViewModelProvider;

  private final Provider<EnrollmentsHomeController> controllerProvider;

  private final Provider<EnrollmentEvents> enrollmentEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Providers are kept as passed, and none is resolved until something calls get() on it.
   */
  public EnrollmentsHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<EnrollmentsHomeViewModel> homeViewModelProvider,
      Provider<EnrollmentsHomeController> controllerProvider,
      Provider<EnrollmentEvents> enrollmentEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.enrollmentEventsProvider = enrollmentEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(EnrollmentsHomeFragment instance,
      EnrollmentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeViewModel(EnrollmentsHomeFragment instance,
      EnrollmentsHomeViewModel homeViewModel) {
    // Fills homeViewModel only, and viewModel still needs injectViewModel.
    instance.homeViewModel = homeViewModel;
  }

  public static void injectController(EnrollmentsHomeFragment instance,
      EnrollmentsHomeController controller) {
    instance.controller = controller;
  }

  public static void injectEnrollmentEvents(EnrollmentsHomeFragment instance,
      EnrollmentEvents enrollmentEvents) {
    // The singular field name enrollmentEvents matches the course and past-course fragments.
    instance.enrollmentEvents = enrollmentEvents;
  }

  public static void injectFirebaseRemoteConfig(EnrollmentsHomeFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A later call overwrites the stored config.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
