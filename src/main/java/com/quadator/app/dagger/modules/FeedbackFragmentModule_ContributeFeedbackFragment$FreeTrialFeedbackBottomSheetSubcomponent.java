package com.quadator.app.dagger.modules;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Inherits inject(FreeTrialFeedbackBottomSheet) from AndroidInjector and adds no members.
 */
public interface FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent extends AndroidInjector<FreeTrialFeedbackBottomSheet> {
}
