/*
 * Declares a Dagger subcomponent that injects a FreeTrialFeedbackThankFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector bound to the fragment it is given.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackThankFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackThankFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackThankFragment> {
  }
}
