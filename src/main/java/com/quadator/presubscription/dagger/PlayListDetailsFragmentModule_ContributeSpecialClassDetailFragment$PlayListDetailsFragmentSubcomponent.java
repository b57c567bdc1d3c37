package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PlayListDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into PlayListDetailsFragment through AndroidInjector.
 */
public interface PlayListDetailsFragmentModule_ContributeSpecialClassDetailFragment$PlayListDetailsFragmentSubcomponent extends AndroidInjector<PlayListDetailsFragment> {
}
