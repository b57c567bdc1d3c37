/*
 * Stores nine providers for SyllabusCoursesFragment and sets six of its fields through static
 * methods, one per field. Each method writes its argument straight onto the fragment with no
 * check, so null is stored as it is and a second call replaces the first. The fragment receives
 * two view models: its own course tab model and the SyllabusMainViewModel type that other screens
 * also take. It also receives a controller, an events object, a navigation helper and a
 * FirebaseRemoteConfig instance. Values arrive already resolved, so the caller decides when each
 * provider is asked for one.
 */
package com.quadator.syllabus.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.epoxy.controller.SyllabusCourseController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusCourseTabViewModel;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusCoursesFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * The fields from here on pair with the six setters, in the same order.
   */
  private final Provider<SyllabusEvents> eventsProvider;

  private final Provider<SyllabusCourseTabViewModel> viewModelProvider;

  private final Provider<SyllabusMainViewModel> mainViewModelProvider;

  private final Provider<SyllabusCourseController> controllerProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * All nine providers are kept exactly as passed, each in the final field of the same name.
   */
  public SyllabusCoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusEvents> eventsProvider,
      Provider<SyllabusCourseTabViewModel> viewModelProvider,
      Provider<SyllabusMainViewModel> mainViewModelProvider,
      Provider<SyllabusCourseController> controllerProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.eventsProvider = eventsProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectEvents(SyllabusCoursesFragment instance, SyllabusEvents events) {
    instance.events = events;
  }

  public static void injectViewModel(SyllabusCoursesFragment instance,
      SyllabusCourseTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * This is independent of injectViewModel. The two fields have different types, and either may be
   * set first.
   */
  public static void injectMainViewModel(SyllabusCoursesFragment instance,
      SyllabusMainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectController(SyllabusCoursesFragment instance,
      SyllabusCourseController controller) {
    instance.controller = controller;
  }

  public static void injectNavigationHelper(SyllabusCoursesFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectFirebaseRemoteConfig(SyllabusCoursesFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Only assigns the reference. Fetching or activating remote values is not done here.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
