package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects PaperSetTopicsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributePaperSetTopicsFragment$PaperSetTopicsFragmentSubcomponent extends AndroidInjector<PaperSetTopicsFragment> {
}
