package com.quadator.feedback.common.di.learner;

import com.quadator.feedback.learner.ui.LearningFeedbackPlayStoreFragment;

import dagger.android.AndroidInjector;

/**
 * Its inject(fragment) fills the injected members of LearningFeedbackPlayStoreFragment.
 */
public interface LearningFeedbackActivityFragmentsModule_ContributeLearningFeedbackPlayStoreFragment$LearningFeedbackPlayStoreFragmentSubcomponent extends AndroidInjector<LearningFeedbackPlayStoreFragment> {}
