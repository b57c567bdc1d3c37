package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackNoRatingFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the injected members of LearningFeedbackNoRatingFragment.
 */
public interface LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNoRatingFragment$LearningFeedbackNoRatingFragmentSubcomponent extends AndroidInjector<LearningFeedbackNoRatingFragment> {}
