/*
 * Holds providers for an Android injector, user-trace analytics, a FeedbackViewModel and
 * FeedbackEvents. It exposes static setters that write a view model and a FeedbackEvents object
 * into a FeedbackPlayStoreFragment. Each setter assigns a single field, so they can be called in
 * any order and independently of each other.
 */
package com.quadator.unacademyhome.feedback.fragment;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.feedback.FeedbackEvents;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackPlayStoreFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<FeedbackViewModel> viewModelProvider;

  private final Provider<FeedbackEvents> feedbackEventsProvider;

  public FeedbackPlayStoreFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<FeedbackViewModel> viewModelProvider,
      Provider<FeedbackEvents> feedbackEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.feedbackEventsProvider = feedbackEventsProvider;
  }

  /**
   * Writes straight into the fragment's viewModel field, which therefore has to be visible from
   * this package. A later call replaces the earlier value.
   */
  public static void injectViewModel(FeedbackPlayStoreFragment instance,
      FeedbackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Follows the same pattern for feedbackEvents. The value is stored unchanged, including null.
   */
  public static void injectFeedbackEvents(FeedbackPlayStoreFragment instance,
      FeedbackEvents feedbackEvents) {
    instance.feedbackEvents = feedbackEvents;
  }
}
