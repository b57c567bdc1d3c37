package com.quadator.saved.dagger;

import com.quadator.saved.ui.SavedActivity;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedActivity's injectable fields.
 */
public interface SavedModule_ContributeSavedActivity$SavedActivitySubcomponent extends AndroidInjector<SavedActivity> {}
