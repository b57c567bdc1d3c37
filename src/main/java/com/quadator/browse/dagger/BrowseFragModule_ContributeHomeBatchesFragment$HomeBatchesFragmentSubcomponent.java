package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeBatchesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a HomeBatchesFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeHomeBatchesFragment$HomeBatchesFragmentSubcomponent extends AndroidInjector<HomeBatchesFragment> {
}
