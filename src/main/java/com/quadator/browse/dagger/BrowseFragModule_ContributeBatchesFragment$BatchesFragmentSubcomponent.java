package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BatchesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BatchesFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeBatchesFragment$BatchesFragmentSubcomponent extends AndroidInjector<BatchesFragment> {
}
