package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.OffersFragment;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into OffersFragment through AndroidInjector.
 */
public interface OffersFragModule_ContributeOffersFragment$OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {
}
