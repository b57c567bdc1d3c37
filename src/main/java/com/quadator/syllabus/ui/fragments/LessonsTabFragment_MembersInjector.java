/*
 * Stores seven providers for LessonsTabFragment and offers four static setters for its view model,
 * controller, events and navigation fields. Each setter is a direct field write on the fragment
 * with no check, so a null value is kept and a repeated call replaces the earlier one. The setters
 * do not depend on each other, so any order works. None of them reads the stored providers.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.api.SyllabusNavigation;
import com.quadator.syllabus.epoxy.controller.LessonsTabController;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.LessonsTabViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LessonsTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Only this provider and the three after it have a setter in this class.
   */
  private final Provider<LessonsTabViewModel> viewModelProvider;

  private final Provider<LessonsTabController> controllerProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  private final Provider<SyllabusNavigation> syllabusNavigationProvider;

  /**
   * Unlike the activity injectors, this one takes no screenshot emitter provider. The seven
   * providers are stored as given.
   */
  public LessonsTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<LessonsTabViewModel> viewModelProvider,
      Provider<LessonsTabController> controllerProvider,
      Provider<SyllabusEvents> syllabusEventsProvider,
      Provider<SyllabusNavigation> syllabusNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.controllerProvider = controllerProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
    this.syllabusNavigationProvider = syllabusNavigationProvider;
  }

  public static void injectViewModel(LessonsTabFragment instance,
      LessonsTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectController(LessonsTabFragment instance,
      LessonsTabController controller) {
    instance.controller = controller;
  }

  public static void injectSyllabusEvents(LessonsTabFragment instance,
      SyllabusEvents syllabusEvents) {
    // The fragment receives the SyllabusEvents object itself, and nothing here registers or
    // subscribes it.
    instance.syllabusEvents = syllabusEvents;
  }

  public static void injectSyllabusNavigation(LessonsTabFragment instance,
      SyllabusNavigation syllabusNavigation) {
    instance.syllabusNavigation = syllabusNavigation;
  }
}
