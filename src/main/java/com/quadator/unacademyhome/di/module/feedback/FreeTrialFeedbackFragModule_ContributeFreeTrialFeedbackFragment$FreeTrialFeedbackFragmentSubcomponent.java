/*
 * Declares a Dagger subcomponent that injects a FreeTrialFeedbackFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector bound to the fragment it is given.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent extends AndroidInjector<FreeTrialFeedbackFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FreeTrialFeedbackFragment> {
  }
}
