package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.NotebookFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given NotebookFragment's injectable fields.
 */
public interface SavedFragModule_ContributeNotebookFragment$NotebookFragmentSubcomponent extends AndroidInjector<NotebookFragment> {}
