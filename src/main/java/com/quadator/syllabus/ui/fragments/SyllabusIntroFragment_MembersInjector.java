/*
 * Stores five providers for a SyllabusIntroFragment and exposes two static setters that assign its
 * viewModel and syllabusEvents fields. The viewModel field here takes a SyllabusMainViewModel, the
 * same type that the home and tab injectors pass along.
 */
package com.quadator.syllabus.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.syllabus.event.SyllabusEvents;
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SyllabusIntroFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<SyllabusMainViewModel> viewModelProvider;

  private final Provider<SyllabusEvents> syllabusEventsProvider;

  /**
   * This only assigns fields and invokes no provider, so building this object creates none of the
   * dependencies.
   */
  public SyllabusIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<SyllabusMainViewModel> viewModelProvider,
      Provider<SyllabusEvents> syllabusEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.syllabusEventsProvider = syllabusEventsProvider;
  }

  /**
   * This is a plain field write with no checks. Calling it again overwrites the field, and passing
   * null leaves it null.
   */
  public static void injectViewModel(SyllabusIntroFragment instance,
      SyllabusMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSyllabusEvents(SyllabusIntroFragment instance,
      SyllabusEvents syllabusEvents) {
    instance.syllabusEvents = syllabusEvents;
  }
}
