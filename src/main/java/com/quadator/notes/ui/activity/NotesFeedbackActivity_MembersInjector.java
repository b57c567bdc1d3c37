/*
 * Holds five providers for a NotesFeedbackActivity, with the shared analytics, performance-trace,
 * screenshot and Android-injector services first and a feedback view model provider last. A single
 * static method writes a resolved NotesFeedbackViewModel into the activity's viewModel field. It
 * takes the value rather than a provider, so the caller controls when that view model exists.
 */
package com.quadator.notes.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.viewmodel.NotesFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  /**
   * Stores the providers without validation; passing null for any of them is not rejected here.
   */
  public NotesFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(NotesFeedbackActivity instance,
      NotesFeedbackViewModel viewModel) {
    // Overwrites any earlier view model on the same activity; the field must not be made private,
    // or this assignment fails to compile.
    instance.viewModel = viewModel;
  }
}
