package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesWelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesWelcomeFragment; its Factory builds one from a fragment instance.
 */
public interface NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent
    extends AndroidInjector<NotesWelcomeFragment> {
  interface Factory extends AndroidInjector.Factory<NotesWelcomeFragment> {}
}
