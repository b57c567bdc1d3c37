package com.quadator.notes.di;

import com.quadator.notes.ui.activity.NotesFeedbackActivity;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent extends AndroidInjector<NotesFeedbackActivity> {}
