package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.EducatorsListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into an EducatorsListFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeEducatorsListFragment$EducatorsListFragmentSubcomponent extends AndroidInjector<EducatorsListFragment> {
}
