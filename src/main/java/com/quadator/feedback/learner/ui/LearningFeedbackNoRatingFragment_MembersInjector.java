/*
 * Captures providers for the no-rating feedback fragment's dependencies and exposes static helpers
 * that place a feedback events object and a view model into that fragment. Each helper is a plain
 * field write on the fragment instance, so it needs those fields to be visible from this package
 * and performs no validation of its arguments. The constructor only stores the five providers it
 * receives.
 */
package com.quadator.feedback.learner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.freetrial.FeedbackEvents;
import com.quadator.feedback.learner.viewmodel.FeedbackNoRatingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningFeedbackNoRatingFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeedbackEvents> feedbackEventsProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<FeedbackNoRatingViewModel> viewModelProvider;

    /**
     * Parameters are stored by name, so callers must pass them in this positional order (injector,
     * analytics, traces, events, view model), which differs from the field declaration order
     * above.
     */
    public LearningFeedbackNoRatingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeedbackEvents> feedbackEventsProvider, Provider<FeedbackNoRatingViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.feedbackEventsProvider = feedbackEventsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Assigns the events object used by the fragment; calling it again replaces the earlier
     * instance rather than merging.
     */
    public static void injectFeedbackEvents(LearningFeedbackNoRatingFragment learningFeedbackNoRatingFragment, FeedbackEvents feedbackEvents) {
        learningFeedbackNoRatingFragment.feedbackEvents = feedbackEvents;
    }

    /**
     * Sets the view model reference directly; any earlier value on the fragment is overwritten.
     */
    public static void injectViewModel(LearningFeedbackNoRatingFragment learningFeedbackNoRatingFragment, FeedbackNoRatingViewModel feedbackNoRatingViewModel) {
        learningFeedbackNoRatingFragment.viewModel = feedbackNoRatingViewModel;
    }
}
