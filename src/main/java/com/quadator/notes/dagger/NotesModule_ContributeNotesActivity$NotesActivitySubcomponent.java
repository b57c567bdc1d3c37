package com.quadator.notes.dagger;

import com.quadator.notes.NotesActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesActivity; its Factory builds one from an activity instance.
 */
public interface NotesModule_ContributeNotesActivity$NotesActivitySubcomponent extends AndroidInjector<NotesActivity> {
  interface Factory extends AndroidInjector.Factory<NotesActivity> {}
}
