package com.quadator.saved.dagger;

import com.quadator.saved.notebook.ui.fragment.SavedNotesFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given SavedNotesFragment's injectable fields.
 */
public interface SavedFragModule_ContributeNotesFragment$SavedNotesFragmentSubcomponent extends AndroidInjector<SavedNotesFragment> {}
