/*
 * Declares an AndroidInjector for FaqFragment, with a nested factory type that creates such an
 * injector for a given fragment.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.FaqFragment;

import dagger.android.AndroidInjector;

public interface FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
  interface Factory extends AndroidInjector.Factory<FaqFragment> {}
}
