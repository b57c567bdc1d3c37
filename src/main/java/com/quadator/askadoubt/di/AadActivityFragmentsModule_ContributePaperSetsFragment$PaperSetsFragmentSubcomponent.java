package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.paperset.PaperSetsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects PaperSetsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributePaperSetsFragment$PaperSetsFragmentSubcomponent extends AndroidInjector<PaperSetsFragment> {
}
