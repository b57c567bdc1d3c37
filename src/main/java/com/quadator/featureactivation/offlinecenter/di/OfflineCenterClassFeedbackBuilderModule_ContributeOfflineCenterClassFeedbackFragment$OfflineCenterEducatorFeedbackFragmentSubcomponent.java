package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector contract that injects members into an OfflineCenterEducatorFeedbackFragment.
 */
public interface OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterClassFeedbackFragment$OfflineCenterEducatorFeedbackFragmentSubcomponent extends AndroidInjector<OfflineCenterEducatorFeedbackFragment> {
}
