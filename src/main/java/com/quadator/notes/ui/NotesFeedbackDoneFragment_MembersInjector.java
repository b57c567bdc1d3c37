/*
 * Gives NotesFeedbackDoneFragment its NotesFeedbackViewModel. The constructor keeps three
 * providers, and injectViewModel assigns a value the caller has already resolved straight to the
 * fragment's viewModel field.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.notes.NotesFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackDoneFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  public NotesFeedbackDoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(NotesFeedbackDoneFragment instance,
      NotesFeedbackViewModel viewModel) {
    // The field must be reachable from com.quadator.notes.ui, and the new value replaces any
    // earlier one without a null check.
    instance.viewModel = viewModel;
  }
}
