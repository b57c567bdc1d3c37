package com.quadator.notes.dagger;

import com.quadator.notes.NotesErrorActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesErrorActivity; its Factory builds one from an activity instance.
 */
public interface NotesModule_ContributeNotesErrorActivity$NotesErrorActivitySubcomponent
    extends AndroidInjector<NotesErrorActivity> {
  interface Factory extends AndroidInjector.Factory<NotesErrorActivity> {}
}
