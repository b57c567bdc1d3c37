/*
 * Keeps Dagger providers for the ten dependencies of EnrollmentsBatchFragment. Three are shared
 * with the other fragment injectors here: the android injector, user trace analytics and
 * performance traces. The other seven belong to this screen, among them navigation, a
 * SharedPreferenceSingleton and FirebaseRemoteConfig. Seven static inject methods each write one
 * value directly into the fragment field of the same name, so those fields need package or wider
 * visibility. Each assignment is independent of the others, so the calls can come in any order,
 * and each stores its value as given, null included.
 */
package com.quadator.enrollments.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsBatchesController;
import com.quadator.enrollments.events.EnrollmentEvents;
import com.quadator.enrollments.viewmodel.EnrollmentsBatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnrollmentsBatchFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<EnrollmentsBatchesController> controllerProvider;

  /**
   * Two view models reach this fragment: this batch-specific one and the EnrollmentsViewModel type
   * that the other fragments also receive.
   */
  private final Provider<EnrollmentsBatchViewModel> batchesViewModelProvider;

  private final Provider<EnrollmentsViewModel> viewModelProvider;

  /**
   * Only this fragment's injector carries navigation and shared-preference providers.
   */
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceProvider;

  private final Provider<EnrollmentEvents> enrollmentsEventsProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Providers are stored without calling get(), so nothing is built when the injector is
   * constructed.
   */
  public EnrollmentsBatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<EnrollmentsBatchesController> controllerProvider,
      Provider<EnrollmentsBatchViewModel> batchesViewModelProvider,
      Provider<EnrollmentsViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceProvider,
      Provider<EnrollmentEvents> enrollmentsEventsProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.controllerProvider = controllerProvider;
    this.batchesViewModelProvider = batchesViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.enrollmentsEventsProvider = enrollmentsEventsProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectController(EnrollmentsBatchFragment instance,
      EnrollmentsBatchesController controller) {
    // Overwrites the controller field, and a second call leaves the last value passed.
    instance.controller = controller;
  }

  public static void injectBatchesViewModel(EnrollmentsBatchFragment instance,
      EnrollmentsBatchViewModel batchesViewModel) {
    instance.batchesViewModel = batchesViewModel;
  }

  public static void injectViewModel(EnrollmentsBatchFragment instance,
      EnrollmentsViewModel viewModel) {
    // Fills the shared-type view model field, which is separate from batchesViewModel; the two are
    // set by different methods.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHelper(EnrollmentsBatchFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectSharedPreference(EnrollmentsBatchFragment instance,
      SharedPreferenceSingleton sharedPreference) {
    // Writes the reference the caller passes; this class neither creates nor checks the
    // SharedPreferenceSingleton.
    instance.sharedPreference = sharedPreference;
  }

  public static void injectEnrollmentsEvents(EnrollmentsBatchFragment instance,
      EnrollmentEvents enrollmentsEvents) {
    // Uses the plural name enrollmentsEvents, as the tab fragment does, unlike the course, home
    // and past-course fragments.
    instance.enrollmentsEvents = enrollmentsEvents;
  }

  public static void injectFirebaseRemoteConfig(EnrollmentsBatchFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Like the other setters, it replaces any previous value with no null check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
