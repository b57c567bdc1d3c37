package com.quadator.notes.dagger;

import com.quadator.notes.ui.NotesTopicListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesTopicListFragment; its Factory builds one from a fragment instance.
 */
public interface NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent
    extends AndroidInjector<NotesTopicListFragment> {
  interface Factory extends AndroidInjector.Factory<NotesTopicListFragment> {}
}
