/*
 * Holds providers for the thanks screen fragment's dependencies and exposes static helpers that
 * set its view model and its app shared preference object. The helpers write the fragment's fields
 * directly and do not check their arguments, so the fields must be package-visible, and a null
 * argument is stored unchanged. The constructor stores each of the five providers it is given.
 */
package com.quadator.feedback.learner.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.feedback.learner.viewmodel.FeedbackThanksViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LearningFeedbackThanksFragment_MembersInjector {
    private final Provider<AppSharedPreference> appSharedPreferenceProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;
    private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;
    private final Provider<FeedbackThanksViewModel> viewModelProvider;

    /**
     * The shared preference provider is the last constructor parameter even though its field is
     * declared first, so positional callers must follow this signature.
     */
    public LearningFeedbackThanksFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserTraceAnalytics> userTraceAnalyticsProvider, Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider, Provider<FeedbackThanksViewModel> viewModelProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
        this.appPerformanceTracesProvider = appPerformanceTracesProvider;
        this.viewModelProvider = viewModelProvider;
        this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    }

    /**
     * Overwrites the fragment's viewModel field; calling it twice keeps only the second instance.
     */
    public static void injectViewModel(LearningFeedbackThanksFragment learningFeedbackThanksFragment, FeedbackThanksViewModel feedbackThanksViewModel) {
        learningFeedbackThanksFragment.viewModel = feedbackThanksViewModel;
    }

    /**
     * Hands the fragment its shared preference object by direct assignment, with no copy made
     * here.
     */
    public static void injectAppSharedPreference(LearningFeedbackThanksFragment learningFeedbackThanksFragment, AppSharedPreference appSharedPreference) {
        learningFeedbackThanksFragment.appSharedPreference = appSharedPreference;
    }
}
