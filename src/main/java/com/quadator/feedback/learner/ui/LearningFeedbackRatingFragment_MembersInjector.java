/*
 * Keeps providers for everything the rating feedback fragment needs and offers static helpers that
 * assign its view model, list controller, layout manager and feedback events. Each helper is a
 * direct field assignment, so the fragment's fields must be visible from this package, and none of
 * them checks for null. The controller and layout manager are handed over as separate objects,
 * leaving the fragment to combine them when it builds its list.
 */
package com.quadator.feedback.learner.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.freetrial.FeedbackEvents;
import com.quadator.feedback.learner.epoxy.LearnerFeedbackRatingController;
import com.quadator.feedback.learner.viewmodel.FeedbackRatingViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningFeedbackRatingFragment_MembersInjector {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<LearnerFeedbackRatingController> controllerProvider;
    private final Provider<FeedbackEvents> feedbackEventsProvider;
    /**
     * Supplies the LinearLayoutManager given to the fragment's list.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<FeedbackRatingViewModel> viewModelProvider;

    /**
     * Seven providers arrive in this positional order (injector, analytics, traces, view model,
     * controller, layout manager, events), which does not match the alphabetical field order, so
     * callers must follow the signature.
     */
    public LearningFeedbackRatingFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeedbackRatingViewModel> viewModelProvider, Provider<LearnerFeedbackRatingController> controllerProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<FeedbackEvents> feedbackEventsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.feedbackEventsProvider = feedbackEventsProvider;
    }

    /**
     * Replaces the fragment's view model with the supplied instance.
     */
    public static void injectViewModel(LearningFeedbackRatingFragment learningFeedbackRatingFragment, FeedbackRatingViewModel feedbackRatingViewModel) {
        learningFeedbackRatingFragment.viewModel = feedbackRatingViewModel;
    }

    /**
     * Stores the controller that the fragment uses for its rating list.
     */
    public static void injectController(LearningFeedbackRatingFragment learningFeedbackRatingFragment, LearnerFeedbackRatingController learnerFeedbackRatingController) {
        learningFeedbackRatingFragment.controller = learnerFeedbackRatingController;
    }

    /**
     * A RecyclerView LayoutManager can be attached to only one RecyclerView at a time, so the
     * instance injected here should not also be attached to another list.
     */
    public static void injectLayoutManager(LearningFeedbackRatingFragment learningFeedbackRatingFragment, LinearLayoutManager linearLayoutManager) {
        learningFeedbackRatingFragment.layoutManager = linearLayoutManager;
    }

    /**
     * Writes the feedback events object; it is independent of the other helpers and may be called
     * in any order.
     */
    public static void injectFeedbackEvents(LearningFeedbackRatingFragment learningFeedbackRatingFragment, FeedbackEvents feedbackEvents) {
        learningFeedbackRatingFragment.feedbackEvents = feedbackEvents;
    }
}
