/*
 * Holds six providers for a SyllabusTabFragment and three static setters that assign its view
 * model, tab adapter and events fields. The view model is the shared SyllabusMainViewModel, the
 * same type that the intro and home injectors pass along.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusTabFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusMainViewModel> viewModelProvider;

  /**
   * SyllabusTabAdapter lives in this package, so it needs no import. Its provider is stored like
   * the rest.
   */
  private final Provider<SyllabusTabAdapter> tabAdapterProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  public SyllabusTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusMainViewModel> viewModelProvider,
      Provider<SyllabusTabAdapter> tabAdapterProvider,
      Provider<SyllabusEvents> syllabusEventsProvider) {
    // The arguments are assigned one-to-one with no null checks, and the final fields fix them for
    // the life of the injector.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
  }

  public static void injectViewModel(SyllabusTabFragment instance,
      SyllabusMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the adapter field directly with no check. A null adapter is stored as null, and a
   * repeat call swaps in the new adapter.
   */
  public static void injectTabAdapter(SyllabusTabFragment instance,
      SyllabusTabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  public static void injectSyllabusEvents(SyllabusTabFragment instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }
}
