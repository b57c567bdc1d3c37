/*
 * Holds four providers for a NotesFeedbackDoneFragment and one static setter that writes a
 * resolved NotesFeedbackViewModel into its viewModel field. The view model type is the same one
 * the feedback activity and feedback fragment injectors use.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.viewmodel.NotesFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackDoneFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  /**
   * Only copies the four references; a provider produces an object only when its get method is
   * called.
   */
  public NotesFeedbackDoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(NotesFeedbackDoneFragment instance,
      NotesFeedbackViewModel viewModel) {
    // This is a direct assignment with no null check, so the fragment's viewModel field must stay
    // accessible from this package, and a repeated call overwrites it.
    instance.viewModel = viewModel;
  }
}
