package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackThanksFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the injected members of LearningFeedbackThanksFragment.
 */
public interface LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackThanksFragment$LearningFeedbackThanksFragmentSubcomponent extends AndroidInjector<LearningFeedbackThanksFragment> {}
