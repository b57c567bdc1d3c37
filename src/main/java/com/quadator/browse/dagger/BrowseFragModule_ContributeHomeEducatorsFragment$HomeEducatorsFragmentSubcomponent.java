package com.quadator.browse.dagger;

import com.quadator.browse.ui.fragments.HomeEducatorsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a HomeEducatorsFragment; adds nothing to AndroidInjector.
 */
public interface BrowseFragModule_ContributeHomeEducatorsFragment$HomeEducatorsFragmentSubcomponent extends AndroidInjector<HomeEducatorsFragment> {
}
