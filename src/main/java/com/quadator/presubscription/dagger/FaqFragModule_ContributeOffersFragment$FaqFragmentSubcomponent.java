package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FaqFragment;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into FaqFragment through the AndroidInjector contract.
 */
public interface FaqFragModule_ContributeOffersFragment$FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
}
