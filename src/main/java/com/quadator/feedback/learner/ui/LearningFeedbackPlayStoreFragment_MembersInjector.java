/*
 * Holds providers for the Play Store feedback fragment's dependencies and supplies static helpers
 * that write a view model and a feedback events object into that fragment's fields. The helpers
 * assign fields directly without checks, so they depend on those fields being package-visible. The
 * constructor simply records each provider under its matching field.
 */
package com.quadator.feedback.learner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.freetrial.FeedbackEvents;
import com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningFeedbackPlayStoreFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<FeedbackEvents> feedbackEventsProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<FeedbackPlayStoreViewModel> viewModelProvider;

    /**
     * Here the view model provider comes before the events provider, the reverse of the no-rating
     * injector's constructor, so positional calls must follow this signature.
     */
    public LearningFeedbackPlayStoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeedbackPlayStoreViewModel> viewModelProvider, Provider<FeedbackEvents> feedbackEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.feedbackEventsProvider = feedbackEventsProvider;
    }

    /**
     * Overwrites the fragment's viewModel field with the given instance; null is stored as is.
     */
    public static void injectViewModel(LearningFeedbackPlayStoreFragment learningFeedbackPlayStoreFragment, FeedbackPlayStoreViewModel feedbackPlayStoreViewModel) {
        learningFeedbackPlayStoreFragment.viewModel = feedbackPlayStoreViewModel;
    }

    /**
     * Writes the events object into the fragment; the two helpers are independent and may run in
     * either order.
     */
    public static void injectFeedbackEvents(LearningFeedbackPlayStoreFragment learningFeedbackPlayStoreFragment, FeedbackEvents feedbackEvents) {
        learningFeedbackPlayStoreFragment.feedbackEvents = feedbackEvents;
    }
}
