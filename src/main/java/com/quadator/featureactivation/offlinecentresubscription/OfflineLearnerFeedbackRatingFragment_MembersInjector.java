/*
 * Fills the feedbackEvents and viewModel fields of an OfflineLearnerFeedbackRatingFragment. The
 * constructor stores five providers, covering the Android injector, user trace analytics and
 * performance traces alongside the events and the view model. The two static setters each write
 * one field of a given fragment directly.
 */
package com.quadator.featureactivation.offlinecentresubscription;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OfflineLearnerFeedbackRatingFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  /**
   * Provider for FeatureActivationEvents, the type that injectFeedbackEvents writes into the
   * fragment.
   */
  private final Provider<FeatureActivationEvents> feedbackEventsProvider;

  private final Provider<OfflineFeedbackRatingViewModel> viewModelProvider;

  public OfflineLearnerFeedbackRatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<FeatureActivationEvents> feedbackEventsProvider,
      Provider<OfflineFeedbackRatingViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.feedbackEventsProvider = feedbackEventsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Overwrites feedbackEvents with the argument as given, null included. Calling it again replaces
   * the previous value.
   */
  public static void injectFeedbackEvents(OfflineLearnerFeedbackRatingFragment instance,
      FeatureActivationEvents feedbackEvents) {
    instance.feedbackEvents = feedbackEvents;
  }

  /**
   * Independent of injectFeedbackEvents, so the two setters can run in either order.
   */
  public static void injectViewModel(OfflineLearnerFeedbackRatingFragment instance,
      OfflineFeedbackRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
