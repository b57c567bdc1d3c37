package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for FreeTrialFeedbackActivity. Its Factory creates an injector for a given
 * activity instance.
 */
public interface HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent extends AndroidInjector<FreeTrialFeedbackActivity> {
  public interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackActivity> {
  }
}
