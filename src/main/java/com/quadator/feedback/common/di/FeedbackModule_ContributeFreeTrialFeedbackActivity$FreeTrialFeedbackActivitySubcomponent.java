package com.quadator.feedback.common.di;

import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * A sub component for {@link FreeTrialFeedbackActivity}.
 */
public interface FeedbackModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent extends AndroidInjector<FreeTrialFeedbackActivity> {
}
