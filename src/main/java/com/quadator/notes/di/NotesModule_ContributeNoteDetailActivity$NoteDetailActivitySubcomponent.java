package com.quadator.notes.di;

import com.quadator.notes.notepdp.ui.NoteDetailActivity;

import dagger.android.AndroidInjector;

public interface NotesModule_ContributeNoteDetailActivity$NoteDetailActivitySubcomponent extends AndroidInjector<NoteDetailActivity> {}
