package com.quadator.feedback.common.di.freetrial;

import com.quadator.feedback.freetrial.fragment.FreeTrialFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * A sub component for {@link FreeTrialFeedbackFragment}.
 */
public interface FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackFragment> {
}
