package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.SavedSessionsFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedSessionsFragment's injectable fields.
 */
public interface SavedFragModule_ContributeSessionsFragment$SavedSessionsFragmentSubcomponent extends AndroidInjector<SavedSessionsFragment> {}
