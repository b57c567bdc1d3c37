package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesErrorFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesErrorFragment; its Factory builds one from a fragment instance.
 */
public interface NotesErrorActivityFragmentsModule_ContributeNotesErrorFragment$NotesErrorFragmentSubcomponent
    extends AndroidInjector<NotesErrorFragment> {
  interface Factory extends AndroidInjector.Factory<NotesErrorFragment> {}
}
