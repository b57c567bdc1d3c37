/*
 * Declares the injector that fills in dependencies for a FreeTrialFeedbackBottomSheet through
 * AndroidInjector's inject method.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackBottomSheet;

import dagger.android.AndroidInjector;

public interface FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent extends AndroidInjector<FreeTrialFeedbackBottomSheet> {
}
