/*
 * Keeps a provider for the feedback view model and offers a static helper that writes a supplied
 * view model straight into the navigation fragment's viewModel field.
 */
package com.quadator.feedback.learner.ui;

import com.quadator.feedback.learner.viewmodel.FeedbackViewModel;

import javax.inject.Provider;

public final class LearningFeedbackNavigationFragment_MembersInjector {
    private final Provider<FeedbackViewModel> viewModelProvider;

    public LearningFeedbackNavigationFragment_MembersInjector(Provider<FeedbackViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Does a direct field assignment with no null check, so the fragment's viewModel field must be
     * reachable from this package, and passing null leaves the field null.
     */
    public static void injectViewModel(LearningFeedbackNavigationFragment learningFeedbackNavigationFragment, FeedbackViewModel feedbackViewModel) {
        learningFeedbackNavigationFragment.viewModel = feedbackViewModel;
    }
}
