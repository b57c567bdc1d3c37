package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackRatingFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the injected members of LearningFeedbackRatingFragment.
 */
public interface LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackRatingFragment$LearningFeedbackRatingFragmentSubcomponent extends AndroidInjector<LearningFeedbackRatingFragment> {}
