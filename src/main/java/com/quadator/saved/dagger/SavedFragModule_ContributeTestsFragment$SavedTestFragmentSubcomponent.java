package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedTestFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedTestFragment's injectable fields.
 */
public interface SavedFragModule_ContributeTestsFragment$SavedTestFragmentSubcomponent extends AndroidInjector<SavedTestFragment> {}
