/*
 * Declares an AndroidInjector for OffersFragment, plus a nested factory type that produces such an
 * injector for a given fragment instance.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.ui.OffersFragment;

import dagger.android.AndroidInjector;

public interface OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {
  interface Factory extends AndroidInjector.Factory<OffersFragment> {}
}
