package com.quadator.livementorship.di;

import com.quadator.livementorship.feedback.RCFeedbackBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Members injector for RCFeedbackBottomSheet: inject fills the bottom sheet's injected members.
 */
public interface RCFeedbackFragModule_ContributeRCFeedbackBottomSheet$RCFeedbackBottomSheetSubcomponent extends AndroidInjector<RCFeedbackBottomSheet> {
}
