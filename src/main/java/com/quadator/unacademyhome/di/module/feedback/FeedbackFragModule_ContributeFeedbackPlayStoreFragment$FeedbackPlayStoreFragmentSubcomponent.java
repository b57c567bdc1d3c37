/*
 * Declares a Dagger subcomponent that injects a FeedbackPlayStoreFragment. Its nested Factory
 * extends AndroidInjector.Factory, which creates an injector for a given fragment.
 */
package com.quadator.unacademyhome.di.module.feedback;

import com.quadator.unacademyhome.feedback.fragment.FeedbackPlayStoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent extends AndroidInjector<FeedbackPlayStoreFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeedbackPlayStoreFragment> {
  }
}
