package com.quadator.featureactivation.offlinecenter.di;

import com.quadator.featureactivation.offlinecenter.ui.OfflineCentreFeedbackBS;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector contract that injects members into an OfflineCentreFeedbackBS.
 */
public interface OfflineCenterClassFeedbackBuilderModule_ContributeOfflineCenterFeedbackBS$OfflineCentreFeedbackBSSubcomponent extends AndroidInjector<OfflineCentreFeedbackBS> {
}
