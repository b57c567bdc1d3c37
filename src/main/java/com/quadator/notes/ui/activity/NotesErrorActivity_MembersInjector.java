/*
 * Collects five providers for a NotesErrorActivity, four of them the same screen-level services
 * the other activity injectors hold, and lets a caller set the activity's NotesErrorViewModel
 * through one static method. That setter takes a value the caller already holds instead of drawing
 * one from the stored provider.
 */
package com.quadator.notes.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.viewmodel.NotesErrorViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesErrorActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NotesErrorViewModel> viewModelProvider;

  /**
   * Keeps each provider reference as given; none is asked for an instance until its get method is
   * called.
   */
  public NotesErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NotesErrorViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(NotesErrorActivity instance, NotesErrorViewModel viewModel) {
    // This is a direct assignment, so viewModel in NotesErrorActivity must stay visible to this
    // package; null is accepted and stored.
    instance.viewModel = viewModel;
  }
}
