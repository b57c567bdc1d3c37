/*
 * Gathers twelve providers for a SyllabusStartLearningFragment, the widest set among these
 * injectors, and pairs them with ten static methods that each write one fragment field. Besides
 * the tab's own view model and the shared SyllabusMainViewModel, it carries navigation types for
 * the planner, Gtp and notes modules, plus a remote config handle. Every setter takes its value
 * from the caller. The tooltip binder setter uses a type from this same package.
 */
package com.quadator.syllabus.ui.fragments;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.globaltestprep.api.GtpNavigation;
import com.quadator.notes.api.NotesNavigation;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.syllabus.epoxy.controller.SyllabusStartLearningController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;
import com.quadator.syllabus.viewmodel.SyllabusStartLearningTabViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusStartLearningFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Unlike in the home injector, viewModel here is a SyllabusStartLearningTabViewModel. The shared
   * SyllabusMainViewModel goes to mainViewModel instead.
   */
  private final Provider<SyllabusStartLearningTabViewModel> viewModelProvider;

  private final Provider<SyllabusMainViewModel> mainViewModelProvider;

  private final Provider<SyllabusStartLearningController> controllerProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  /**
   * This has the same NavigationInterface type that the home injector stores as
   * navigationInterface. Here it goes under the helper name, and the fragment field is named
   * navigationHelper to match.
   */
  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<GtpNavigation> gtpNavigationProvider;

  private final Provider<NotesNavigation> notesNavigationProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Twelve distinct provider types are stored in order. None of them is called, so constructing
   * the injector does nothing beyond assignment.
   */
  public SyllabusStartLearningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusStartLearningTabViewModel> viewModelProvider,
      Provider<SyllabusMainViewModel> mainViewModelProvider,
      Provider<SyllabusStartLearningController> controllerProvider,
      Provider<SyllabusEvents> syllabusEventsProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<GtpNavigation> gtpNavigationProvider,
      Provider<NotesNavigation> notesNavigationProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.controllerProvider = controllerProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.gtpNavigationProvider = gtpNavigationProvider;
    this.notesNavigationProvider = notesNavigationProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static void injectViewModel(SyllabusStartLearningFragment instance,
      SyllabusStartLearningTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(SyllabusStartLearningFragment instance,
      SyllabusMainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  /**
   * SyllabusToolTipViewBinder resolves from this package without an import. The caller supplies
   * the binder, and a null value passes through unchanged.
   */
  public static void injectSyllabusToolTipViewBinder(SyllabusStartLearningFragment instance,
      SyllabusToolTipViewBinder syllabusToolTipViewBinder) {
    instance.syllabusToolTipViewBinder = syllabusToolTipViewBinder;
  }

  public static void injectController(SyllabusStartLearningFragment instance,
      SyllabusStartLearningController controller) {
    instance.controller = controller;
  }

  public static void injectSyllabusEvents(SyllabusStartLearningFragment instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }

  public static void injectNavigationHelper(SyllabusStartLearningFragment instance,
      NavigationInterface navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * This and the next two navigation setters are independent writes; setting one leaves the others
   * untouched.
   */
  public static void injectPlannerNavigation(SyllabusStartLearningFragment instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }

  public static void injectGtpNavigation(SyllabusStartLearningFragment instance,
      GtpNavigation gtpNavigation) {
    instance.gtpNavigation = gtpNavigation;
  }

  public static void injectNotesNavigation(SyllabusStartLearningFragment instance,
      NotesNavigation notesNavigation) {
    instance.notesNavigation = notesNavigation;
  }

  /**
   * Like the home injector's setter, this assigns the config object itself without reading any
   * values from it.
   */
  public static void injectFirebaseRemoteConfig(SyllabusStartLearningFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
