package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.BrowseHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BrowseHomeFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeBrowseHomeFragment$BrowseHomeFragmentSubcomponent extends AndroidInjector<BrowseHomeFragment> {
}
