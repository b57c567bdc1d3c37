/*
 * Holds Dagger providers for the members of LearnerFeedbackActivity: its Android injector, user
 * trace analytics, performance traces, screenshot event emitter and FeedbackViewModel. The
 * constructor only stores the five providers. injectViewModel is a static helper that writes a
 * ready view model into the activity's viewModel field, so that field must be reachable from this
 * package.
 */
package com.quadator.feedback.learner;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearnerFeedbackActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<FeedbackViewModel> viewModelProvider;

  public LearnerFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<FeedbackViewModel> viewModelProvider) {
    // No provider is asked for a value here, so building this object creates none of the
    // dependencies.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static void injectViewModel(LearnerFeedbackActivity instance,
      FeedbackViewModel viewModel) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.viewModel = viewModel;
  }
}
