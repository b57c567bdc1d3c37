package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesListFragment; its Factory builds one from a fragment instance.
 */
public interface NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent
    extends AndroidInjector<NotesListFragment> {
  interface Factory extends AndroidInjector.Factory<NotesListFragment> {}
}
