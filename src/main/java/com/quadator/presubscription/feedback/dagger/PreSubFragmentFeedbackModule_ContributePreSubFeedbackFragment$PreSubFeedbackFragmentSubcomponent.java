package com.quadator.presubscription.feedback.dagger;

import com.quadator.presubscription.feedback.ui.PreSubFeedbackFragment;

import dagger.android.AndroidInjector;

public interface PreSubFragmentFeedbackModule_ContributePreSubFeedbackFragment$PreSubFeedbackFragmentSubcomponent extends AndroidInjector<PreSubFeedbackFragment> {}
