package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedHomeFragment's injectable fields.
 */
public interface SavedFragModule_ContributeHomeFragment$SavedHomeFragmentSubcomponent extends AndroidInjector<SavedHomeFragment> {}
