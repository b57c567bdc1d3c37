package com.quadator.feedback.common.di;

import com.quadator.feedback.learner.LearnerFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * A sub component for {@link LearnerFeedbackActivity}.
 */
public interface FeedbackModule_ContributeLearnerFeedbackActivity$LearnerFeedbackActivitySubcomponent extends AndroidInjector<LearnerFeedbackActivity> {
}
