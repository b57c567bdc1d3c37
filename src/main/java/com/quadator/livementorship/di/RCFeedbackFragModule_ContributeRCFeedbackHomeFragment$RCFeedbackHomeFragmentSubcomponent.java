package com.quadator.livementorship.di;

import com.quadator.livementorship.feedback.RCFeedbackHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for RCFeedbackHomeFragment: inject fills the fragment's injected fields and
 * methods.
 */
public interface RCFeedbackFragModule_ContributeRCFeedbackHomeFragment$RCFeedbackHomeFragmentSubcomponent extends AndroidInjector<RCFeedbackHomeFragment> {
}
