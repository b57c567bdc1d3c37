package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackNavigationFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the injected members of LearningFeedbackNavigationFragment.
 */
public interface LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackNavigationFragment$LearningFeedbackNavigationFragmentSubcomponent extends AndroidInjector<LearningFeedbackNavigationFragment> {}
