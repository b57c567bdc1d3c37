package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesConceptsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesConceptsFragment; its Factory builds one from a fragment instance.
 */
public interface NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent
    extends AndroidInjector<NotesConceptsFragment> {
  interface Factory extends AndroidInjector.Factory<NotesConceptsFragment> {}
}
