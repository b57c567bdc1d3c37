package com.quadator.notes.dagger;

import com.quadator.notes.NotesFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for NotesFeedbackActivity; its Factory builds one from an activity instance.
 */
public interface NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent
    extends AndroidInjector<NotesFeedbackActivity> {
  interface Factory extends AndroidInjector.Factory<NotesFeedbackActivity> {}
}
