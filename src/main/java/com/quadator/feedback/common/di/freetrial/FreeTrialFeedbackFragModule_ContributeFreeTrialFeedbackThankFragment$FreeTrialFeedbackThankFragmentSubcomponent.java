package com.quadator.feedback.common.di.freetrial;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackThankFragment;

import dagger.android.AndroidInjector;

/**
 * A sub component for {@link FreeTrialFeedbackThankFragment}.
 */
public interface FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackThankFragment> {
}
